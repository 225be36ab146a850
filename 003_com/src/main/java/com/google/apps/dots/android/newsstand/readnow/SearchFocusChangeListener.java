/*
 * When the search field gains focus, logs a click on the search button and resets the controller's
 * query to the field's trimmed text, or to the default query if that is blank, with the suggestion
 * list shown. The cursor then goes to the end of the text and any results list is hidden. Losing
 * focus does nothing.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.view.View;
import android.widget.EditText;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.proto.DotsConstants$ActionType;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

  private final SearchController controller;
  private final String defaultQuery;

  public SearchFocusChangeListener(SearchController controller) {
    this.controller = controller;
    // The default query is always empty here, so a blank field resets the bar and the suggestions
    // to "".
    defaultQuery = "";
  }
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    SearchController controller2 = controller;
    String targetQuery = defaultQuery;
    // The cast assumes this listener is only attached to an EditText.
    EditText editText = (EditText) view;
    String stateQuery = editText.getText().toString().trim();
    if (hasFocus) {
      A2Path path = NSInject.get(A2Elements.class)
          .button(DotsConstants$ActionType.SEARCH_ACTION);
      Trackable$ContextualAnalyticsEvent clickEvent =
          new ViewClickEvent().fromViewExtendedByA2Path(view, path);
      clickEvent.track$ar$ds$26e7d567_0(false);

      // The trimmed text is written back, so "  paris " leaves the field as "paris".
      if (!stateQuery.isEmpty()) {
        controller2.resetQueryAndShowSuggestions(stateQuery);
      } else {
        controller2.resetQueryAndShowSuggestions(targetQuery);
      }
      // Runs after the reset rewrote the field, so with "paris" the cursor lands at 5.
      editText.setSelection(editText.getText().length());
      NSRecyclerView nSRecyclerView = controller2.searchResultsView;
      if (nSRecyclerView != null) {
        nSRecyclerView.setVisibility(View.GONE);
      }
    }
  }
}
