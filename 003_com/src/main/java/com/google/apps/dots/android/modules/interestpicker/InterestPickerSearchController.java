package com.google.apps.dots.android.modules.interestpicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.apps.dots.android.modules.search.SearchSuggestList;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;

/** Controller for the Interest Picker search. */
public final class InterestPickerSearchController {
  /**
   * This holds the bottom sheet state from before search mode and is restored by
   * switchToBrowseMode.
   */
  public int bottomSheetBehaviorSavedState;
  public ImageView clearButton;
  public final Runnable updateDividerVisibilityRunnable;
  public final Context context;
  public final Supplier bottomBar;
  public final Supplier bottomSheetBehavior;
  public EditText queryView;
  public RecyclerView searchSuggestionsListRecyclerView;
  public RecyclerViewAdapter searchSuggestionsAdapter;
  private SearchSuggestList searchSuggestionsList;
  private InputMethodManager inputManager;
  public View cancelButton;
  public View title;
  public View subtitle;
  // Tracks if the UI is in search mode (search query view is focused).
  public boolean inSearchMode = false;
  public final View rootView;
  private final InterestPickerBridge bridge;
  public final RecyclerView browseTopicsRecyclerView;

  public InterestPickerSearchController(
      Context context,
      View rootView,
      InterestPickerBridge bridge,
      RecyclerView browseTopicsRecyclerView,
      Supplier bottomBar,
      Supplier bottomSheetBehavior,
      Runnable updateDividerVisibilityRunnable) {
    this.context = context;
    this.rootView = rootView;
    this.bridge = bridge;
    this.bottomBar = bottomBar;
    this.browseTopicsRecyclerView = browseTopicsRecyclerView;
    this.bottomSheetBehavior = bottomSheetBehavior;
    this.updateDividerVisibilityRunnable = updateDividerVisibilityRunnable;
  }

  /**
   * The InputMethodManager is looked up once and cached. queryView must already be set.
   */
  public void hideKeyboard() {
    if (inputManager == null) {
      inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    inputManager.hideSoftInputFromWindow(queryView.getWindowToken(), 0);
  }

  /**
   * This undoes what the focus listener did on entering search mode. The divider update runs after
   * all visibility changes so it sees the final layout.
   */
  void switchToBrowseMode() {
    title.setVisibility(View.VISIBLE);
    subtitle.setVisibility(View.VISIBLE);
    // Hide keyboard, clear search text and focus.
    hideKeyboard();
    queryView.setText("");
    queryView.clearFocus();
    // Hide results and cancel button.
    searchSuggestionsListRecyclerView.setVisibility(View.GONE);
    cancelButton.setVisibility(View.GONE);
    ((BottomSheetBehavior) bottomSheetBehavior.get()).setState(bottomSheetBehaviorSavedState);
    // Show bottom bar and filter list
    browseTopicsRecyclerView.setVisibility(View.VISIBLE);
    ((View) bottomBar.get()).setVisibility(View.VISIBLE);
    updateDividerVisibilityRunnable.run();
    inSearchMode = false;
  }

  /**
   * An empty query hides the list and drops the reference, so the next non-empty query fetches a
   * fresh list from the bridge. searchSuggestionsAdapter must be set before the first call.
   */
  public void updateSearchSuggestions(String query) {

    // Set up the search suggestion list and adapter if this is the first search.
    if (searchSuggestionsList == null) {
      searchSuggestionsList = bridge.getSearchSuggestList(context);
      // The adapter is wired only when the bridge returns a DataList. The refresh below reads the
      // list back from the adapter.
      if (searchSuggestionsList instanceof DataList) {
        RecyclerViewAdapter adapter = searchSuggestionsAdapter;
        DataList list = (DataList) searchSuggestionsList;
        list.startAutoRefresh$ar$ds();
        adapter.setDataList$ar$ds(list);
        searchSuggestionsListRecyclerView.setAdapter(searchSuggestionsAdapter);
      }
    }

    // If the query is not blank, refresh the search suggestions for it.
    if (!Platform.stringIsNullOrEmpty(query)) {
      // Show the search suggestion list again if it was hidden while in search mode.
      if (!Platform.stringIsNullOrEmpty(query)
          && inSearchMode
          && (searchSuggestionsListRecyclerView.getVisibility() == View.INVISIBLE)) {
        searchSuggestionsListRecyclerView.setVisibility(View.VISIBLE);
      }
      SearchSuggestList list = (SearchSuggestList) searchSuggestionsAdapter.dataList;
      list.setQueryAndRefresh(query);
    }
    // If the query is blank, hide the search suggestion list.
    else {
      // INVISIBLE rather than GONE, because only INVISIBLE is turned back to VISIBLE above.
      searchSuggestionsListRecyclerView.setVisibility(View.INVISIBLE);

      // Free the reference to the search suggestion list to save memory.
      searchSuggestionsList = null;
    }
  }
}
