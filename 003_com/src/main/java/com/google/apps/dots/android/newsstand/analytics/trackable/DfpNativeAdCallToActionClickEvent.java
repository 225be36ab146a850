/*
 * Reports a click on a native ad's call to action. The action text is the headline passed to the
 * shared native-ad event, and the event is reported as "Mobile Native Ad" with action "Ad
 * Clicked". An A2 ad-click event in the current session is also produced.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;

public final class DfpNativeAdCallToActionClickEvent extends DfpNativeAdEvent {

  public DfpNativeAdCallToActionClickEvent(String adActionText, ProtoEnum$NativeDfpAdCreative nativeDfpAdCreative,
      Edition readingEdition, String postId) {
    // adActionText becomes the parent's headline, so a null value throws NullPointerException
    // there.
    super(adActionText, nativeDfpAdCreative, readingEdition, postId);
  }

  @Override
  protected final String getGoogleAnalyticsAdType() {
    return "Mobile Native Ad";
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Ad Clicked";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    return context.adClick$ar$class_merging().inCurrentSession();
  }
}
