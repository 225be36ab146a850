/*
 * Keeps the picker's search state in step with the search bar's focus.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.view.View;

final class ContentEditionPickerActivity$3 implements View.OnFocusChangeListener {
  private final ContentEditionPickerActivity picker;

  ContentEditionPickerActivity$3(ContentEditionPickerActivity contentEditionPickerActivity) {
    this.picker = contentEditionPickerActivity;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // Searching stays on after focus leaves if text remains, so a typed query keeps its filtered
    // view.
    picker.isSearching = hasFocus || !picker.searchBar.getText().toString().isEmpty();
    picker.setUpSearchStateUI();
  }
}
