/*
 * Serves as the base for analytics events tied to an edition. It records that edition and
 * snapshots the subscribed and purchased edition sets at construction. Subclasses then resolve
 * post, section and edition summaries lazily while the event is tracked. Each resolver throws
 * AnalyticsEventResolveException when its store yields nothing, and the base tracking code logs
 * that and drops the event.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

import java.util.Set;

/**
 * Base class for all analytics events that occur while reading an edition.
 */
public abstract class AnalyticsEditionEvent extends AnalyticsBaseEvent {

  protected NSClient.PostSummary postSummary;
  protected final Edition originalEdition;
  private EditionSummary originalEditionSummary;
  private final Set<Edition> subscribedEditionSet;
  private final Set<Edition> purchasedEditionSet;

  public AnalyticsEditionEvent(Edition originalEdition) {
    // The constructor runs AsyncUtil.checkMainThread before anything else, so events are built
    // where that check passes.
    AsyncUtil.checkMainThread();
    Preconditions.checkNotNull(originalEdition);
    this.originalEdition = originalEdition;
    // Both sets are captured here, so a subscription change after construction does not change the
    // subscription type this event reports.
    subscribedEditionSet = DataSources.newsSubscriptionsDataList(
        NSDepend.appContext()).subscribedEditionSet();
    purchasedEditionSet = DataSources.newsSubscriptionsDataList(
        NSDepend.appContext()).purchasedEditionSet();
  }

  protected int getSubscriptionType(Edition edition) {
    int subscriptionType = 2;
    // Purchased is checked before subscribed, so an edition in both sets gives 4, one only
    // subscribed gives 3, and one in neither gives 2.
    if (purchasedEditionSet.contains(edition)) {
      subscriptionType = 4;
    } else if (subscribedEditionSet.contains(edition)) {
      subscriptionType = 3;
    }
    return subscriptionType;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return getOriginalEditionSummary().appFamilySummary.getAppAnalyticsId();
  }

  protected NSClient.PostSummary getPostSummary(String postId) throws AnalyticsEventResolveException {
    // Once filled, the cache ignores postId. Subclasses that assign postSummary in their
    // constructor never query the post store.
    if (postSummary == null) {
      NSClient.Post post = AsyncUtil.nullingGet(NSDepend.postStore().get(asyncToken, postId));
      if (post == null) {
        throw new AnalyticsEventResolveException("Could not find post for postId = " + postId);
      }
      postSummary = post.getSummary();
    }
    return postSummary;
  }

  protected EditionSummary getOriginalEditionSummary() throws AnalyticsEventResolveException {
    if (originalEditionSummary == null) {
      // A null summary is not cached, so each later call repeats the lookup before throwing.
      originalEditionSummary = originalEdition.editionSummaryImp(asyncToken);
    }
    if (originalEditionSummary == null) {
      throw new AnalyticsEventResolveException("Could not find edition summary for edition: " + originalEdition);
    }
    return originalEditionSummary;
  }

  protected NSClient.Section getSection(String sectionId) throws AnalyticsEventResolveException {
    // Not cached: each call queries the section store again.
    NSClient.Section section = AsyncUtil.nullingGet(NSDepend.sectionStore().get(asyncToken, sectionId));
    if (section == null) {
      throw new AnalyticsEventResolveException("Could not find section for sectionId = " + sectionId);
    }
    return section;
  }
}
