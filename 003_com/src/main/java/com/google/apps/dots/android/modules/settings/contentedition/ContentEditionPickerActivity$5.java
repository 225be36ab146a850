/*
 * Filters the full edition list as the search text changes and clears its checked rows.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;

final class ContentEditionPickerActivity$5 implements TextWatcher {
  private final ContentEditionPickerActivity picker;

  ContentEditionPickerActivity$5(ContentEditionPickerActivity contentEditionPickerActivity) {
    this.picker = contentEditionPickerActivity;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    ((ContentEditionPickerActivity$ContentEditionAdapter)picker.contentEditionListView.getAdapter()).getFilter().filter(s);

    // Checks are stored by position, and filtering changes which edition each position shows, so
    // every checked position is unchecked rather than left pointing at a different edition; a null
    // array means there is nothing to clear.
    SparseBooleanArray checkedItemPositions = picker.contentEditionListView.getCheckedItemPositions();
    if (checkedItemPositions != null) {
      for (int i = 0; i < checkedItemPositions.size(); i++) {
        picker.contentEditionListView.setItemChecked(checkedItemPositions.keyAt(i), false);
      }
    }
  }

  @Override
  public final void afterTextChanged(Editable s) {}
}
