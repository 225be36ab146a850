/*
 * Builds the card list of search results for one search edition. Each constructor copies the
 * edition's query, entity ids and result type into final fields. onCreateApiUri then uses two of
 * those fields to choose one of four server search URIs.
 */
package com.google.apps.dots.android.newsstand.search;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.SearchEdition;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

import java.util.List;

/**
 * Displays search results.
 */
public final class SearchList extends EditionCardListImpl {
  public final String query;
  public final List entityMids;
  public final DotsShared$ClientLink$SearchOptions$ResultType resultType;

  /**
   * The three fields are read from the edition once, here, and onCreateApiUri only ever reads
   * these copies.
   */
  public SearchList(Context context, Account account, SearchEdition edition) {
    super(context, account, edition);
    query = edition.getQuery();
    entityMids = edition.getEntities();
    resultType = edition.getResultType();
  }

  /** The results of a query or entities (either may be null, not both), on the reader's account. */
  public SearchList(Context context, String query, String[] entityMids, int resultType) {
    // A non-null array is wrapped with Arrays.asList, which gives a fixed-size list backed by that
    // array, and a null array stays null.
    this(context, NSDepend.prefs().getAccount(), new SearchEdition(query,
        entityMids == null ? null : java.util.Arrays.asList(entityMids), resultType));
  }

  @Override
  protected final String onCreateApiUri(Account account) {
    // The POSTS result type picks the two post endpoints, and every other result type falls
    // through to the entity or unified endpoints.
    if (resultType == DotsShared$ClientLink$SearchOptions$ResultType.POSTS) {
      // For example, POSTS with entity ids ["m1"] gives getPostEntitySearchResults with both query
      // and ids, while POSTS with an empty list gives getPostQuerySearchResults.
      if (!entityMids.isEmpty()) {
        return NSInject.get(ServerUris.class).getPostEntitySearchResults(account, query, entityMids);
      } else {
        return NSInject.get(ServerUris.class).getPostQuerySearchResults(account, query);
      }
    }
    if (!entityMids.isEmpty()) {
      return NSInject.get(ServerUris.class).getEntitySearchResults(account, query, entityMids);
    } else {
      return NSInject.get(ServerUris.class).getUnifiedSearchResults(account, query);
    }
  }

  @Override protected final String getAnalyticsScreenName() {
    return "Search";
  }
}
