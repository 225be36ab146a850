/*
 * Extends DfpAdEvent for mobile in-article display ads, using the required AdInfo both for an
 * ad-size dimension and for background-ad events. fillAnalyticsEvent runs the superclass fill
 * first and then appends the size, and the Google Analytics ad type is fixed.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.android.gms.ads.AdSize;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;

/**
 * Base class for events involving a mobile in-article display ad.
 */
abstract class MobileInArticleAdBaseEvent extends DfpAdEvent {
  private final PlayNewsstand$AdInfo adInfo;

  public MobileInArticleAdBaseEvent(Edition edition, DotsShared$PostSummary postSummary,
      PlayNewsstand$AdInfo adInfo) {
    super(edition, postSummary);
    // getClass() rejects a null adInfo with NullPointerException, but only after the superclass
    // constructor has run.
    adInfo.getClass();
    this.adInfo = adInfo;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
    super.fillAnalyticsEvent(builder);
    // The dimension value is the string form of an AdSize built from the ad info's width and
    // height.
    appendNameValuePair(builder, "NativeInArticleAdSize",
        new AdSize(adInfo.width_, adInfo.height_).toString());
  }

  @Override
  protected final String getGoogleAnalyticsAdType() {
    return "Mobile Display Ad";
  }

  public final Trackable$ContextualAnalyticsEvent forBackgroundMobileInArticleAd(String category, String label) {
    // Delegates to forBackgroundAd with the mobile in-article element type, null as the fourth
    // argument and this event's adInfo.
    return forBackgroundAd(DotsConstants$ElementType.BACKGROUND_MOBILE_IN_ARTICLE_AD,
        category, label, null, adInfo);
  }
}
