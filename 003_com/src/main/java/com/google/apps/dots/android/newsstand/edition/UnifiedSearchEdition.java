/*
 * An edition for search results, kept as an edition proto of type 8 holding a text query, an
 * optional array of entity IDs and a result type. These three values together decide equality,
 * hashing and which of four server search URIs is read. A query or entities must be given. The
 * edition supports no subscription, translation or read states, and its summary is built at once.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.common.base.Preconditions;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;
import com.google.apps.dots.proto.nano.DotsClient$EditionProto;
import com.google.apps.dots.proto.nano.DotsClient$EditionProto$SearchPostsEditionInfo;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * An edition representing a unified search result, displayed as PostSummaries.
 */
public class UnifiedSearchEdition extends CollectionEdition {


  /**
   * Builds the proto handed to super. The query may be null when entities are given, and entities
   * may be null when a query is given.
   */
  private static DotsClient$EditionProto editionProto(String query, String[] entities, int resultType) {
    DotsClient$EditionProto editionProto = new DotsClient$EditionProto().setType(8);
    editionProto.searchPosts = new DotsClient$EditionProto$SearchPostsEditionInfo().setQuery(query);
    editionProto.searchPosts.entityMids = entities;
    editionProto.searchPosts.setResultType(resultType);
    return editionProto;
  }

  /**
   * @param query the search query
   * @param entities the entity mids to search for
   */
  UnifiedSearchEdition(String query, String[] entities, int resultType) {
    super(editionProto(query, entities, resultType));
    // Rejects only the case where both are null. As in any constructor, this check runs after
    // super has already built the proto.
    Preconditions.checkArgument(query != null || entities != null);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof UnifiedSearchEdition)) {
      return false;
    }

    UnifiedSearchEdition searchEdition = (UnifiedSearchEdition) other;
    // Arrays.equals compares the entity IDs element by element and in order, so ["a","b"] and
    // ["b","a"] make different editions, while two null arrays count as equal.
    return Objects.equal(getQuery(), searchEdition.getQuery())
        && Arrays.equals(getEntities(), searchEdition.getEntities())
        && getResultType() == searchEdition.getResultType();
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the array contents, matching the content comparison in equals.
    return Objects.hashCode(getQuery(), Arrays.hashCode(getEntities()), getResultType());
  }

  public String getQuery() {
    return editionProto.searchPosts.getQuery();
  }

  public String[] getEntities() {
    return editionProto.searchPosts.entityMids;
  }

  public int getResultType() {
    return editionProto.searchPosts.getResultType();
  }

  @Override
  public String readingCollectionUri(final Account account) {
    // Entities take priority over the bare query. For example, type 1 with entities ["m1"] and
    // query "x" uses the post-entity search, which is still passed the query. Type 1 without
    // entities uses the post query search.
    if (getResultType() == 1) {
      // Result type 1 searches posts only; any other type uses the unified/entity search.
      return getEntities() != null
          ? NSDepend.serverUris().getPostEntitySearchResults(account, getQuery(), getEntities())
          : NSDepend.serverUris().getPostQuerySearchResults(account, getQuery());
    } else {
      // The same choice applies outside type 1: entities select the entity search, otherwise the
      // unified search runs on the query alone.
      return getEntities() != null
          ? NSDepend.serverUris().getEntitySearchResults(account, getQuery(), getEntities())
          : NSDepend.serverUris().getUnifiedSearchResults(account, getQuery());
    }
  }

  @Override
  public List<String> syncCollectionUris(Account account) {
    return ImmutableList.of(readingCollectionUri(account));
  }

  @Override
  protected EditionCardList getEditionCardList(Context context) {
    return new EditionCardList(context, this) {
    };
  }

  @Override
  public String getAppId() {
    return null;
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    return EditionSummary.searchPostsEditionSummary(this);
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // The summary needs no lookup, so it is built immediately and wrapped in a completed future.
    return Async.immediateFuture(editionSummaryImp(token));
  }

  @Override
  public boolean supportsSubscription() {
    return false;
  }

  @Override
  public boolean supportsReadStates() {
    return false;
  }

  @Override
  public boolean supportsTranslation() {
    return false;
  }

  @Override
  public boolean isAggregateEdition() {
    return true;
  }

  @Override
  public boolean showOnDeviceOnlyUi() {
    return false;
  }

  @Override
  public boolean showKeepOnDeviceUi() {
    return false;
  }
}
