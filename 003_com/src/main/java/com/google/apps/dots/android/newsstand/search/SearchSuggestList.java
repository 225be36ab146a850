/*
 * Suggestion list behind search. It builds the server URI for the current query or section and
 * supplies the SearchSuggestList$1 visitor that turns the response into cards. It refreshes when
 * the query changes. With an empty query and useFavoriteZeroState set, it requests the
 * favorites-suggest URI instead. The public query, section and context fields are read by the
 * visitors when they build cards.
 */
package com.google.apps.dots.android.newsstand.search;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Objects;
import com.google.common.base.Platform;

import java.util.concurrent.TimeUnit;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;

public final class SearchSuggestList extends BaseSearchSuggestList {
  private static final String QUERY_PARAM = "q";
  private static final String SECTION_PARAM = "s";
  /**
   * Five seconds, passed to freshenNow when the query changes.
   */
  public static final long FRESHEN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
  public String query;
  public String section;
  public Context context;
  /**
   * Set only by the two-argument constructor, and false otherwise.
   */
  boolean useFavoriteZeroState;

  public SearchSuggestList(Context context) {
    super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY);
    this.context = context;
  }

  public SearchSuggestList(Context context, boolean useFavoriteZeroState) {
    this(context);
    this.useFavoriteZeroState = useFavoriteZeroState;
  }

  @Override
  public final String getZeroStateUri() {
    return NSDepend.serverUris().getSearchSuggestForFavorites(account, query, "");
  }

  @Override
  protected final BaseCardListVisitor visitor(RefreshTask refreshTask, AsyncToken asyncToken, LibrarySnapshot librarySnapshot) {
    return new SearchSuggestList$1(this, NSDepend.appContext(), primaryKey, asyncToken, librarySnapshot);
  }

  @Override
  protected final String getApiUri() {
    // Example: an empty query with the flag set uses the zero-state URI. An empty query without
    // the flag and with no section builds a suggest URI with an empty q.
    if (TextUtils.isEmpty(query) && useFavoriteZeroState) {
      return getZeroStateUri();
    }
    Uri.Builder builder = ServerUris$BasePaths.SUGGEST.builder(NSDepend.serverUris().getUris(account));
    // A section restricts suggestions to that section; otherwise the query text is sent.
    if (!TextUtils.isEmpty(section)) {
      builder.appendQueryParameter(SECTION_PARAM, section);
    } else {
      // nullToEmpty turns a null query into an empty q value.
      builder.appendQueryParameter(QUERY_PARAM, Platform.nullToEmpty(query));
    }
    return builder.build().toString();
  }

  @Override
  public final void setQueryAndRefresh(String newQuery) {
    // Objects.equal treats two nulls as equal, so setting the same query again, or null twice,
    // triggers no refresh.
    if (!Objects.equal(this.query, newQuery)) {
      this.query = newQuery;
      freshenNow(false, FRESHEN_TIMEOUT_MS,true);
    }
  }
}
