/*
 * Records a bookmark click on an article using the post summary passed in rather than a store
 * lookup. The original edition's summary supplies the app family id and store type.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Event tracking bookmarking of articles.
 */
public class ArticleBookmarkEvent extends AnalyticsEditionEvent {

  public ArticleBookmarkEvent(Edition originalEdition, NSClient.PostSummary postSummary) {
    super(originalEdition);
    Preconditions.checkNotNull(postSummary);
    // Setting the inherited field here means getPostSummary would return it without querying the
    // post store.
    this.postSummary = postSummary;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // For app name "Daily" and title "Rain", the screen is "[Article] Daily - Rain".
    return "[Article] " + postSummary.getAppName() + " - " + postSummary.getTitle();
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent analyticsEvent)
      throws AnalyticsEventResolveException {
    // When the edition summary cannot be found this throws, and the event is logged and dropped.
    EditionSummary editionSummary = getOriginalEditionSummary();
    analyticsEvent.setAction("Bookmark Click")
        .setPostId(postSummary.getPostId())
        .setPostTitle(postSummary.getTitle())
        .setSectionId(postSummary.getSectionId())
        .setAppId(postSummary.getAppId())
        .setAppName(postSummary.getAppName())
        .setAppFamilyId(editionSummary.appFamilySummary.getAppFamilyId())
        .setAppFamilyName(postSummary.getAppFamilyName())
        .setUserSubscriptionType(getSubscriptionType(originalEdition))
        .setStoreType(editionSummary.appFamilySummary.getStoreType());
    return analyticsEvent;
  }
}
