/*
 * A search-suggest list limited to locations: it builds the request URI from the account and the
 * current query. Each response goes to a SearchLocationsListVisitor, which reads this list's
 * fields directly, so hideSubscribedItems, allowNavigationToLandingPage and
 * useManageLibraryGroupLayout control how every result card is built.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Context;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.search.BaseSearchSuggestList;
import com.google.common.base.Platform;

/**
 * List of locations based on a search query.
 */
public final class SearchLocationsList extends BaseSearchSuggestList {
  public final Context context;
  public final boolean hideSubscribedItems;
  public final boolean allowNavigationToLandingPage;
  /**
   * The only non-final flag, so it must be set before a refresh to affect the cards that refresh
   * builds.
   */
  public boolean useManageLibraryGroupLayout;

  public SearchLocationsList(Context context, boolean hideSubscribedItems,
      boolean allowNavigationToLandingPage) {
    super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY);
    // getClass() throws NullPointerException on a null context, so a missing context fails here at
    // construction.
    context.getClass();
    this.context = context;
    this.hideSubscribedItems = hideSubscribedItems;
    this.allowNavigationToLandingPage = allowNavigationToLandingPage;
  }

  @Override
  protected String getApiUri() {
    // A null query is written back as "", so the visitor also sees "" when it fills in cards.
    query = Platform.nullToEmpty(query);
    return NSInject.get(ServerUris.class)
        .getSearchSuggestForFavorites(account, query, "locations");
  }

  @Override
  protected BaseCardListVisitor visitor(RefreshTask task, AsyncToken token,
      LibrarySnapshot snapshot) {
    return new SearchLocationsList$SearchLocationsListVisitor(this, context, token, snapshot);
  }
}
