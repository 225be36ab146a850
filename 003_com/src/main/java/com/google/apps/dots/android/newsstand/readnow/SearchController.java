package com.google.apps.dots.android.newsstand.readnow;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import android.support.v7.widget.LinearLayoutManager;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.android.newsstand.search.BaseSearchSuggestList;
import com.google.apps.dots.android.newsstand.search.SearchSuggestListImpl;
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

  /**
   * Takes the search widget's views from the screen's root (the bar, the search view, the
   * suggestion list and, where the screen has one, the results list) and joins them: the list hides
   * the keyboard when dragged, the query field mirrors itself into the bar and the suggestions,
   * refreshes them when focused and starts a search on the keyboard's search action.
   */
  public final void setUpSearchController(
      View rootView, String defaultQuery, NSActivity activity, boolean allowNavigationToLandingPage) {
    this.allowNavigationToLandingPage = allowNavigationToLandingPage;
    openSearchBar = (OpenSearchBar) rootView.findViewById(R.id.search_bar);
    suggestionsView = (OpenSearchView) rootView.findViewById(R.id.search_view);
    suggestionListView = (NSRecyclerView) rootView.findViewById(R.id.suggestions_recycler);
    searchResultsView = (NSRecyclerView) rootView.findViewById(R.id.search_results_list);
    suggestionListView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
    suggestionListView.ae(null);
    RecyclerViewAdapter adapter = new RecyclerViewAdapter();
    adapter.supportsLoadingView = false;
    adapter.supportsErrorView = false;
    adapter.supportsEmptyView = false;
    adapter.setAllowDiffChanges();
    suggestionsAdapter = adapter;
    suggestionListView.addOnScrollListener(new SearchController$1(this, rootView));
    EditText editText = suggestionsView.editText;
    editText.setOnFocusChangeListener(new SearchController$$ExternalSyntheticLambda1(this));
    editText.addTextChangedListener(new SearchController$2(this));
    editText.setOnEditorActionListener(
        new SearchController$$ExternalSyntheticLambda0(this, activity, rootView.getContext()));
  }

  /**
   * Fills the suggestions with the list of the search type (1 all, 2 without a source filter,
   * 3 the locations of the library) for the query.
   */
  public final void updateSuggestionsAdapter(Context context, int type, String query) {
    if (type == 1) {
      searchSuggestionsList = new SearchSuggestListImpl(context);
    } else if (type == 2) {
      searchSuggestionsList = new SearchSuggestListImpl(context, null);
    } else if (type == 3) {
      searchSuggestionsList = FilteredLibraryGroup.LOCATIONS
          .getSearchSuggestList(context, false, false, allowNavigationToLandingPage);
    } else {
      throw new IllegalArgumentException();
    }
    searchSuggestionsList.startAutoRefresh$ar$ds();
    suggestionsAdapter.setDataList(searchSuggestionsList);
    suggestionListView.setAdapter(suggestionsAdapter);
    setQueryUsingState(query);
  }
}
