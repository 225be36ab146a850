/*
 * Handles the keyboard's search action on the search field of the SearchController it is given.
 * The typed text is read and trimmed, the field and the bar are cleared, and if any text is left a
 * click on the search button is logged with that text as user input, the search screen is opened
 * for the query over all result types, the search view and keyboard are hidden and the results
 * list is shown. The controller's views must already be set by setUpSearchController, since each
 * branch reads them.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  private final SearchController controller;
  private final Activity activity;
  private final Context context;

  public SearchEditorActionListener(SearchController controller, Activity activity, Context context) {
    this.controller = controller;
    this.activity = activity;
    this.context = context;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    SearchController controller2 = controller;
    Activity activity2 = activity;
    Context context2 = context;
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // Trimming first means input of only spaces counts as empty, so "  " starts no search.
      String searchText = controller2.suggestionsView.editText.getText().toString().trim();
      // The field and the bar are cleared before the empty check, so blank input is wiped as well.
      controller2.suggestionsView.editText.setText(null);
      controller2.openSearchBar.textView.setText("");
      boolean result;
      // For blank input the result stays false, so the TextView treats the action as not consumed.
      if (!TextUtils.isEmpty(searchText)) {
        A2Path path = NSInject.get(A2Elements.class)
            .button(DotsConstants$ActionType.SEARCH_ACTION);
        // The query is stored on the same path's target that the click event below is built from.
        NSInject.get(A2Elements.class).setUserInput(path.target(), searchText);
        Trackable$ContextualAnalyticsEvent clickEvent = new ViewClickEvent()
            .fromViewExtendedByA2Path(view, path);
        clickEvent.track$ar$ds$26e7d567_0(false);
        SearchIntentBuilder builder = new SearchIntentBuilder(activity2);
        builder.useFavoriteZeroState = false;
        builder.query = searchText;
        builder.setResultType$ar$ds(DotsShared$ClientLink$SearchOptions$ResultType.ALL);
        // The tracked click event becomes the referrer of the opened search screen.
        builder.setReferrer$ar$ds$4ef4b33_0(clickEvent);
        builder.start();
        controller2.suggestionsView.hide();
        NSRecyclerView nSRecyclerView = controller2.searchResultsView;
        // The results list is null on a screen whose layout has no such view.
        if (nSRecyclerView != null) {
          nSRecyclerView.setVisibility(View.VISIBLE);
        }
        controller2.hideKeyboard(context2);
        result = true;
      } else {
        result = false;
      }
      return result;
    }
    // Any action other than search is left to the TextView's default handling.
    return false;
  }
}
