/*
 * Closes the search by emptying the query, dropping focus and restoring the non-searching layout.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.view.View;

final class ContentEditionPickerActivity$6 implements View.OnClickListener {
  private final ContentEditionPickerActivity picker;

  ContentEditionPickerActivity$6(ContentEditionPickerActivity contentEditionPickerActivity) {
    this.picker = contentEditionPickerActivity;
  }

  @Override
  public final void onClick(View v) {
    // Setting empty text also fires the text watcher, which resets the list filter to all
    // editions.
    picker.searchBar.setText("");
    picker.searchBar.clearFocus();
    picker.isSearching = false;
    picker.setUpSearchStateUI();
  }
}
