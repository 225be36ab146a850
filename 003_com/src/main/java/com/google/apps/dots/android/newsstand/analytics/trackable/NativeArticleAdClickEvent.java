/*
 * Describes a click on an article ad identified by an ad unit id. DfpAdEvent receives the edition
 * and the id, while this class supplies the A2 event, the action label and the ad type.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Event logged when an article ad is clicked.
 */
public final class NativeArticleAdClickEvent extends DfpAdEvent {
  public NativeArticleAdClickEvent(Edition edition, String adUnitId) {
    super(edition, adUnitId);
    // Runs after super, so a null or empty ad unit id fails here; the Requested and Received
    // variants make no such check.
    Preconditions.checkState(!Platform.stringIsNullOrEmpty(adUnitId));
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.adClick$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Ad Clicked";
  }

  @Override
  protected final String getGoogleAnalyticsAdType() {
    return "Mobile Display Ad";
  }
}
