/*
 * Common type for chips that can report the autocomplete entry they stand for.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.chips;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;

interface BaseChip {
  AutocompleteEntry getAutocompleteEntry();
}
