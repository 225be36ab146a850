package com.google.apps.dots.android.newsstand.readnow;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.search.BaseSearchSuggestList;
import com.google.common.base.Platform;

/**
 * Holds the views of the search widget and keeps the search bar, the suggestion view and the
 * suggestion list in step with the current query.
 */
public final class SearchController {
  private InputMethodManager inputManager;
  public NSRecyclerView suggestionListView;
  public OpenSearchView suggestionsView;
  public BaseSearchSuggestList searchSuggestionsList;
  public RecyclerViewAdapter suggestionsAdapter;
  public OpenSearchBar openSearchBar;
  public NSRecyclerView searchResultsView;
  public boolean allowNavigationToLandingPage = true;

  /**
   * Caches the InputMethodManager on the first call, so later calls ignore their context argument.
   * The keyboard is hidden for the window that holds the suggestion view's edit text.
   */
  public final void hideKeyboard(Context context) {
    if (inputManager == null) {
      InputMethodManager imm =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager = imm;
    }
    inputManager.hideSoftInputFromWindow(suggestionsView.editText.getWindowToken(), 0);
  }

  /**
   * The query and suggestions are refreshed before the list is shown, so the list never appears
   * with suggestions from an older query.
   */
  public final void resetQueryAndShowSuggestions(String query) {
    setQueryUsingState(query);
    suggestionListView.setVisibility(View.VISIBLE);
  }

  /** As resetQueryAndShowSuggestions, but the suggestion list is hidden. */
  public final void resetQueryAndHideSuggestions(String query) {
    setQueryUsingState(query);
    suggestionListView.setVisibility(View.GONE);
  }

  /**
   * A null query is treated as "". An empty query leaves the bar's visibility unchanged rather
   * than hiding it.
   */
  public final void setQueryUsingState(String query) {
    String safeQuery = Platform.nullToEmpty(query);
    suggestionsView.editText.setText(safeQuery);
    if (safeQuery.length() > 0) {
      openSearchBar.setVisibility(View.VISIBLE);
    }
    openSearchBar.setText(safeQuery);
    // The adapter's dataList must be a BaseSearchSuggestList, or this cast throws
    // ClassCastException.
    BaseSearchSuggestList curQueryList = (BaseSearchSuggestList) suggestionsAdapter.dataList;
    curQueryList.setQueryAndRefresh(safeQuery);
  }
}
