/*
 * Handles the keyboard search action in the search field. It takes the trimmed query and clears
 * the typed text and the search bar. For a non-empty query it launches search results, swaps the
 * suggestions for the results view and returns true to consume the action. Other actions and empty
 * queries return false, so default handling continues.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;
import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

public final class SearchController$$ExternalSyntheticLambda0
    implements TextView.OnEditorActionListener {
  public final SearchController controller;
  public final Activity activity;
  public final Context context;

  public SearchController$$ExternalSyntheticLambda0(SearchController searchController, Activity activity, Context context) {
    this.controller = searchController;
    this.activity = activity;
    this.context = context;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // Trimming makes a query of only spaces count as empty; for example, "  news " becomes
      // "news".
      String query = this.controller.suggestionsView.editText.getText().toString().trim();
      // The fields are cleared before the empty check, so pressing search on blank input still
      // resets the bar.
      this.controller.suggestionsView.editText.setText(null);
      OpenSearchBar openSearchBar = this.controller.openSearchBar;
      openSearchBar.textView.setText("");
      openSearchBar.placeholderTextView.setText("");
      if (!TextUtils.isEmpty(query)) {
        SearchIntentBuilderImpl intentBuilder = new SearchIntentBuilderImpl(this.activity);
        // The search covers all result types and skips the favorites zero state.
        intentBuilder.useFavoriteZeroState = false;
        intentBuilder.query = query;
        intentBuilder.setResultType$ar$ds(DotsShared$ClientLink$SearchOptions$ResultType.ALL);
        intentBuilder.start();
        this.controller.suggestionsView.hide();
        NSRecyclerView searchResultsView = this.controller.searchResultsView;
        // The results view may be absent, so it is shown only when present.
        if (searchResultsView != null) {
            searchResultsView.setVisibility(View.VISIBLE);
        }
        this.controller.hideKeyboard(this.context);
        return true;
      }
    }
    return false;
  }
}
