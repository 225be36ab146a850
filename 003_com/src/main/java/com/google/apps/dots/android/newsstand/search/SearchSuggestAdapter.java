package com.google.apps.dots.android.newsstand.search;

import android.content.Context;
import android.view.View;

import android.support.v7.widget.BindViewHolder;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.play.search.PlaySearchAdapter;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Objects;

/**
 * Adapter used for suggestions, either zero state or autocomplete.
 */
public final class SearchSuggestAdapter extends RecyclerViewAdapter implements PlaySearchAdapter {

  static {
    Logd.get("SearchSuggestAdapter");
  }

  private SearchSuggestListImpl searchSuggestionsList;
  private Context context;

  /**
   * Loading, error and empty views are all turned off, so the list shows only the suggestions
   * themselves.
   */
  public SearchSuggestAdapter(Context context) {
    this.context = context;
    setSupportsLoadingView();
    setSupportsErrorView();
    setSupportsEmptyView();
    // Data changes are not diffed (the list is rebound whole).
    allowDiffDataChanges = false;
  }

  private int searchMode;
  private View.OnClickListener itemOnClickListener;

  /** The search toolbar's adapter, on the application's context. */
  public SearchSuggestAdapter() {
    this(NSDepend.appContext());
  }

  public final void setQuery(String query) {
    setQuery(query, false);
  }

  public final String getQuery() {
    return searchSuggestionsList == null ? null : searchSuggestionsList.query;
  }

  public final void setSearchMode(int searchMode) {
    this.searchMode = searchMode;
  }

  /** Told of clicks on suggestions that handle no click of their own. */
  public final void setItemOnClickListener(View.OnClickListener itemOnClickListener) {
    this.itemOnClickListener = itemOnClickListener;
  }

  @Override
  protected void bindView(BindViewHolder viewHolder, Data data, int position) {
    super.bindView(viewHolder, data, position);
    if (itemOnClickListener != null && !viewHolder.itemView.hasOnClickListeners()) {
      viewHolder.itemView.setOnClickListener(itemOnClickListener);
    }
  }

  /** Stops refreshing the suggestions. */
  public final void destroy() {
    if (searchSuggestionsList != null) {
      searchSuggestionsList.stopAutoRefresh();
    }
  }

  public final void setQuery(String query, boolean useFavoriteZeroState) {
    // The list is created on the first query and reused afterwards, so auto-refresh is started
    // only once.
    if (searchSuggestionsList == null) {
      searchSuggestionsList = new SearchSuggestListImpl(context);
      searchSuggestionsList.startAutoRefresh();
      setDataList(searchSuggestionsList);
    }
    // Only refresh when the query or the zero state mode actually changed.
    if (!Objects.equal(searchSuggestionsList.query, query)
        || searchSuggestionsList.useFavoriteZeroState != useFavoriteZeroState) {
      searchSuggestionsList.query = query;
      searchSuggestionsList.useFavoriteZeroState = useFavoriteZeroState;
      searchSuggestionsList.freshenNow(false, SearchSuggestListImpl.FRESHEN_TIMEOUT_MS, true);
    }
  }

}
