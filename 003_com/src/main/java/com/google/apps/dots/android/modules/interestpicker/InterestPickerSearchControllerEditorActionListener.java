/*
 * Handles the keyboard's search action on the query view by refreshing suggestions with the
 * trimmed query and hiding the keyboard; any other action id does nothing here.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class InterestPickerSearchControllerEditorActionListener
    implements TextView.OnEditorActionListener {
  public final InterestPickerSearchController controller;

  public InterestPickerSearchControllerEditorActionListener(
      InterestPickerSearchController controller) {
    this.controller = controller;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    InterestPickerSearchController controller = this.controller;
    switch (actionId) {
      case EditorInfo.IME_ACTION_SEARCH:
        // Search after the keyboard action button is tapped.
        controller.updateSearchSuggestions(controller.queryView.getText().toString().trim());
        // Hide Keyboard to display search suggestions.
        controller.hideKeyboard();
        break;
    }
    // Returning false even for search leaves the action unconsumed, so the system may still apply
    // its default handling.
    return false;
  }
}
