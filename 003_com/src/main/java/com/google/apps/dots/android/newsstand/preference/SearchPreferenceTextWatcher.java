package com.google.apps.dots.android.newsstand.preference;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/**
 * Keeps searchTerm lower-cased with Locale.US to match filterPreferences. A term of only whitespace
 * shows everything instead of filtering.
 */
final class SearchPreferenceTextWatcher implements TextWatcher {
  final SearchPreference searchPreference;

  public SearchPreferenceTextWatcher(SearchPreference searchPreference) {
    this.searchPreference = searchPreference;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    searchPreference.searchTerm = s.toString().toLowerCase(Locale.US);

    if (searchPreference.searchTerm.trim().length() == 0) {
    // If the user clears search term, show all children
      searchPreference.showAllPreferences();
    } else {
      searchPreference.filterPreferences();
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int before, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
