/*
 * Base for the video ad analytics events, holding the ad id and title taken either from an IMA Ad
 * or from a bare id string. It adds them as name-value pairs after the DfpAdEvent fields, sets the
 * Monetization category and reports no ad type, so the subclasses shown here supply only the
 * action and the A2 event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public abstract class VideoAdBaseEvent extends DfpAdEvent {

  private final String adId;
  private final String adTitle;

  public VideoAdBaseEvent(Ad ad, String screen) {
    // The screen string is the post id (the 3-argument form passes it as DfpAdEvent's postId).
    super((Edition) null, screen);
    // A null ad is rejected before anything is read. The id and title are read once, here, and
    // later calls never consult the Ad again.
    Preconditions.checkNotNull(ad);
    adId = ad.getAdId();
    adTitle = ad.getTitle();
  }

  public VideoAdBaseEvent(Ad ad, Edition edition) {
    super(edition);
    Preconditions.checkNotNull(ad);
    adId = ad.getAdId();
    adTitle = ad.getTitle();
  }

  public VideoAdBaseEvent(String adId, Edition edition, String screen) {
    super(edition, screen);
    // A null or empty id throws IllegalArgumentException. With no Ad object there is no title, so
    // an empty string is stored in place of null.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(adId));
    this.adId = adId;
    adTitle = "";
  }

  public final Trackable$ContextualAnalyticsEvent forBackgroundArticleVideoAd(String appName) {
    // Delegates to the parent with the article element type and this event's ad id, passing null
    // for the path and the last argument.
    return forBackgroundAd(DotsConstants$ElementType.BACKGROUND_ARTICLE_VIDEO_AD, adId, appName, null, null);
  }

  public final Trackable$ContextualAnalyticsEvent forBackgroundCollectionVideoAd(String appName, A2Path path) {
    return forBackgroundAd(DotsConstants$ElementType.BACKGROUND_COLLECTION_VIDEO_AD, adId, appName, path, null);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    // The parent's fields come first and the two pairs are then appended. For example, an event
    // built from an id alone sends VideoAdCardTitle as "".
    super.fillAnalyticsEvent(analyticsEvent);
    appendNameValuePair(analyticsEvent, "VideoAdCardId", adId);
    appendNameValuePair(analyticsEvent, "VideoAdCardTitle", adTitle);
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean includeAppData) {
    event.setCategory("Monetization");
  }

  /** Video ads report no ad type (as the banner and collection rectangle ads). */
  @Override
  protected String getGoogleAnalyticsAdType() {
    return null;
  }

  protected final String getAdId() {
    return adId;
  }

  protected final String getAdTitle() {
    return adTitle;
  }
}
