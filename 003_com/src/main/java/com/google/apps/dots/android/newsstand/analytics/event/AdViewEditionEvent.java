/*
 * Describes an ad view inside an article as an analytics event, with category, action, label and
 * page supplied by the caller. The post summary is looked up by id, cached after the first lookup,
 * and supplies the screen name and the post, section and app fields. The original edition's
 * summary supplies the app family id and store type.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Event tracking ad views.
 */
public class AdViewEditionEvent extends AnalyticsEditionEvent {

  private final int page;
  private final String category;
  private final String label;
  private final String action;
  private final String postId;

  public AdViewEditionEvent(Edition originalEdition, String postId, int page,
      String category, String action, String label) {
    super(originalEdition);

    // label is the one string left unchecked, so it may be null.
    Preconditions.checkNotNull(postId);
    Preconditions.checkNotNull(category);
    Preconditions.checkNotNull(action);

    this.postId = postId;
    this.page = page;
    this.category = category;
    this.action = action;
    this.label = label;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    NSClient.PostSummary postSummary = getPostSummary(postId);
    // For app name "Daily" and title "Rain", the screen is "[Article] Daily - Rain".
    return "[Article] " + postSummary.getAppName() + " - " + postSummary.getTitle();
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEventCategory(NSClient.AnalyticsEvent analyticsEvent,
      boolean isPublisherEvent) {
    // The caller's category is used whether or not the event goes to publishers, replacing the
    // base class's Publisher/Internal choice.
    return analyticsEvent.setCategory(category);
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent analyticsEvent)
      throws AnalyticsEventResolveException {
    // Tracking calls getScreen first, so this call returns the summary already cached there.
    NSClient.PostSummary postSummary = getPostSummary(postId);
    EditionSummary editionSummary = getOriginalEditionSummary();
    analyticsEvent.setAction(action)
        .setLabel(label)
        .setPostId(postId)
        .setPostTitle(postSummary.getTitle())
        .setSectionId(postSummary.getSectionId())
        .setAppId(postSummary.getAppId())
        .setAppName(postSummary.getAppName())
        .setAppFamilyId(editionSummary.appFamilySummary.getAppFamilyId())
        .setAppFamilyName(postSummary.getAppFamilyName())
        .setPage(page)
        .setUserSubscriptionType(getSubscriptionType(originalEdition))
        .setStoreType(editionSummary.appFamilySummary.getStoreType());
    return analyticsEvent;
  }
}
