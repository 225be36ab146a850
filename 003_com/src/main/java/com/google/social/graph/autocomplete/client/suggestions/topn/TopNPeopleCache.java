package com.google.social.graph.autocomplete.client.suggestions.topn;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal.TopNCacheStatus;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.FeedbackData;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.PersonId;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderQueryOptions;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

import java.util.List;

/**
 * A cache for on device people.
 */
public interface TopNPeopleCache {

  /**
   * Get inAppNotificationTargets, given a field
   *
   * @param field The field to match for getting the target
   */
  ImmutableList<InAppNotificationTarget> getInAppNotificationTarget(Field field);

  /**
   * Get a loader item, given an ID.
   *
   * @param personId The personId to match for fetching the loader item
   */
  PeopleApiLoaderItem getLoaderItemById(PersonId personId);

  /**
   * Get the current status of the cache.
   */
  TopNCacheStatus getCurrentCacheStatus();

  /** Get the members for the given group resource name. */
  ListenableFuture getGroupMembers(String groupResourceName);

  /**
   * Load the items which correspond to a query and pass them to the consumer.
   *
   * @param query A query to execute against cache.
   */
  void loadItems(
      String query, LoaderQueryOptions options, Consumer<TopNResult> topNResultConsumer);

  /** Return a list of data used for feedback. */
  List<FeedbackData> getDataForFeedback();

  /** Get the count of items in the cache. */
  int getResultCount();
}
