/*
 * Reports that a native ad was received, as "Mobile Native Ad" with action "Ad Received", plus an
 * A2 ad-received event in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;

public final class DfpNativeAdReceivedEvent extends DfpNativeAdEvent {

  public DfpNativeAdReceivedEvent(ProtoEnum$NativeDfpAdCreative nativeDfpAdCreative,
      Edition readingEdition, String postId) {
    // No headline exists yet when the ad is received, so an empty string passes the parent's
    // non-null check and is logged as the headline pair.
    super("", nativeDfpAdCreative, readingEdition, postId);
  }

  @Override
  protected final String getGoogleAnalyticsAdType() {
    return "Mobile Native Ad";
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Ad Received";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    return context.adReceived$ar$class_merging().inCurrentSession();
  }
}
