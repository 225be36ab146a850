package com.google.apps.dots.android.newsstand.search;

import android.content.Context;

import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Objects;

/**
 * Adapter used for suggestions, either zero state or autocomplete.
 */
public final class SearchSuggestAdapter extends RecyclerViewAdapter {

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
