/*
 * Keeps suggestions in step with the typed query. After each change the trimmed text drives
 * updateSearchSuggestions, while the clear button follows the untrimmed length. For example, two
 * spaces keep the clear button visible but hide the suggestions.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.common.base.Platform;

final class InterestPickerSearchControllerQueryTextWatcher implements TextWatcher {
  final InterestPickerSearchController controller;

  public InterestPickerSearchControllerQueryTextWatcher(InterestPickerSearchController controller) {
    this.controller = controller;
  }

  @Override
  public void afterTextChanged(Editable s) {
    controller.updateSearchSuggestions(s.toString().trim());
    controller.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
  }
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Hides suggestions as soon as the text becomes empty, before afterTextChanged runs.
    if (Platform.stringIsNullOrEmpty(s.toString())) {
      controller.searchSuggestionsListRecyclerView.setVisibility(View.INVISIBLE);
    }
  }
}
