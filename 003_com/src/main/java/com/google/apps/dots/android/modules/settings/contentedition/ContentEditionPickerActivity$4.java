/*
 * Ends editing on the keyboard's action key by hiding the soft keyboard and clearing the search
 * bar's focus.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.view.KeyEvent;
import android.widget.TextView;

final class ContentEditionPickerActivity$4 implements TextView.OnEditorActionListener {
  private final ContentEditionPickerActivity picker;

  ContentEditionPickerActivity$4(ContentEditionPickerActivity contentEditionPickerActivity) {
    this.picker = contentEditionPickerActivity;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    picker.inputManager.hideSoftInputFromWindow(picker.searchBar.getWindowToken(), 0);
    picker.searchBar.clearFocus();
    // Clearing focus triggers the focus listener, which recomputes isSearching; returning true
    // marks the action handled.
    return true;
  }
}
