/*
 * Keeps the search field, suggestions and results view in step with the field's focus. On gaining
 * focus it logs a search-action click event, hands the controller the field's trimmed text, or the
 * stored default query when blank, so suggestions show, and hides the results view. On losing
 * focus it hides suggestions, but only when the field holds text.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.view.View;
import android.widget.EditText;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$ActionType;

/**
 * Listener for the landing page focus state changes to make sure that the suggestions list and
 * views are showing what they need to be showing for the state.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
  private final SearchController controller;
  private final String defaultQuery;

  public SearchFocusListener(SearchController controller) {
    this.controller = controller;
    this.defaultQuery = "";
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // The text is trimmed, so "  cats " becomes "cats" and whitespace-only input counts as empty.
    String query = ((EditText) v).getText().toString().trim();
    if (hasFocus) {
      A2Path path = NSDepend.a2Elements().button(DotsConstants$ActionType.SEARCH_ACTION);
      Trackable$ContextualAnalyticsEvent evt =
          new ViewClickEvent().fromViewExtendedByA2Path(v, path);
      evt.track$ar$ds$26e7d567_0(false);
      if (!query.isEmpty()) {
        controller.resetQueryAndShowSuggestions(query);
      } else {
        controller.resetQueryAndShowSuggestions(defaultQuery);
      }
      ((EditText) v).setSelection(((EditText) v).getText().length());
      if (controller.searchResultsView != null) {
        controller.searchResultsView.setVisibility(View.GONE);
      }
    } else {
      // Blank text on blur leaves the controller's query and suggestions unchanged.
      if (!query.isEmpty()) {
        controller.resetQueryAndHideSuggestions(query);
      }
    }
  }
}
