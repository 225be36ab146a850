/*
 * Supplies general search suggestions, fetched either by section, by query text, or from a
 * favorites-based zero state when the query is empty. The visitor built on each refresh is
 * remembered so that later query changes can be pushed into it. Changing the query refetches only
 * when the new text differs from the current one.
 */
package com.google.apps.dots.android.newsstand.search;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.search.SearchSuggestList;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Objects;
import com.google.common.base.Platform;

import java.util.concurrent.TimeUnit;

/**
 * Implementation of Search Suggestions data list.
 *
 * <p>Implementation notes: Requires use of a {@link SearchSuggestVisitor}.
 */
public class SearchSuggestListImpl extends BaseSearchSuggestList implements SearchSuggestList {

  /** Timeout passed to {@link #freshenNow} when the query changes. */
  public static final long FRESHEN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
  /**
   * A separate field from the base class's query; getApiUri, setQueryAndRefresh and visitor in
   * this class all read and write this one.
   */
  protected String query;
  protected Context context;
  protected String section;
  /**
   * The visitor made by the latest refresh; it stays null until the first refresh.
   */
  private SearchSuggestVisitor visitor;

  public boolean useFavoriteZeroState;

  public SearchSuggestListImpl(Context context) {
    super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY);
    this.context = context;
  }

  @Override
  protected final String getApiUri() {
    // With favorites zero state on, a null or empty query goes to the favorites suggest endpoint
    // instead of the plain suggest path.
    if (TextUtils.isEmpty(query) && useFavoriteZeroState) {
      return getZeroStateUri();
    }
    ServerUris uris = NSDepend.serverUris();
    Uri.Builder builder = ServerUris$BasePaths.SUGGEST.builder(uris.getUris(account));
    // Section takes priority: with section "news" and query "abc", only s=news is sent and the
    // query is left out.
    if (!TextUtils.isEmpty(section)) {
      builder.appendQueryParameter("s", section);
    } else {
      builder.appendQueryParameter("q", Platform.nullToEmpty(query));
    }
    return builder.build().toString();
  }

  public String getZeroStateUri() {
    return NSDepend.serverUris().getSearchSuggestForFavorites(account, query, "");
  }

  @Override
  public final void setQueryAndRefresh(String query) {
    if (!Objects.equal(this.query, query)) {
      this.query = query;
      // Keeps a visitor that already exists in step with the new query, since a fresh visitor is
      // only built at refresh.
      if (visitor != null) {
        visitor.query = query;
      }
      freshenNow(false, FRESHEN_TIMEOUT_MS, true);
    }
  }

  @Override
  protected BaseCardListVisitor visitor(
      RefreshTask refreshTask, AsyncToken token, LibrarySnapshot librarySnapshot) {
    // The field is assigned as well as returned, so setQueryAndRefresh can update this instance
    // later.
    return visitor =
        new SearchSuggestVisitor(
            NSDepend.appContext(), primaryKey, token, librarySnapshot, query,
            false);
  }

  public SearchSuggestListImpl(Context context, byte[] unused) {
    this(context);
    // Sets favorites zero state, so an empty query loads favorite-based suggestions.
    this.useFavoriteZeroState = true;
  }
}
