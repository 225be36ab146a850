/*
 * Keeps a search suggestion list tied to a single query string and refreshes it only when that
 * query actually changes. Subclasses build the request URI from the query, and the list is
 * invalidated when subscriptions change.
 */
package com.google.apps.dots.android.newsstand.search;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;

/** Base implementation of search suggest lists that support setting a query. */
public abstract class BaseSearchSuggestList extends CollectionDataList {

  /** Timeout passed to {@link #freshenNow} when the query changes. */
  private static final long FRESHEN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);

  /**
   * The current query; it is written by setQueryAndRefresh and read by subclasses when they build
   * the request URI.
   */
  public String query;

  public BaseSearchSuggestList(int primaryKey) {
    super(primaryKey, NSDepend.prefs().getAccount());
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // Subclasses supply the URI through getApiUri instead, so this account-based hook is not meant
    // to be reached.
    throw new UnsupportedOperationException();
  }

  public void setQueryAndRefresh(String query) {
    // Objects.equals is null-safe, so setting null twice or repeating the same text causes no
    // refetch.
    if (!Objects.equals(this.query, query)) {
      this.query = query;
      freshenNow(false, FRESHEN_TIMEOUT_MS, true);
    }
  }

  @Override
  protected boolean shouldInvalidateOnSubscriptionChanges() {
    return true;
  }
}
