/*
 * Refreshes search suggestions whenever the search field gains focus, using its trimmed text, and
 * hides the search results meanwhile; losing focus does nothing.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.view.View;
import android.widget.EditText;

import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

public final class SearchController$$ExternalSyntheticLambda1
    implements View.OnFocusChangeListener {
  public final SearchController controller;
  public final String defaultQuery;

  public SearchController$$ExternalSyntheticLambda1(SearchController searchController) {
    this.controller = searchController;
    this.defaultQuery = "";
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Assumes the listener is attached only to an EditText.
    EditText editText = (EditText) view;
    String trim = editText.getText().toString().trim();
    if (hasFocus) {
      // Blank text falls back to defaultQuery, which the constructor sets to an empty string.
      if (!trim.isEmpty()) {
        this.controller.resetQueryAndShowSuggestions(trim);
      } else {
        this.controller.resetQueryAndShowSuggestions(this.defaultQuery);
      }
      // Puts the cursor after the last character so typing continues the existing query.
      editText.setSelection(editText.getText().length());
      NSRecyclerView searchResultsView = this.controller.searchResultsView;
      if (searchResultsView != null) {
        // Hides the results while suggestions show.
        searchResultsView.setVisibility(View.GONE);
      }
    }
  }
}
