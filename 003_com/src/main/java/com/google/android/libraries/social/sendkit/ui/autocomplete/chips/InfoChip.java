/*
 * Holds an autocomplete entry in a public field, which VisibleChip reads directly instead of
 * calling getAutocompleteEntry.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.chips;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;

final class InfoChip implements BaseChip {
  public final AutocompleteEntry entry;

  public InfoChip(AutocompleteEntry autocompleteEntry) {
    this.entry = autocompleteEntry;
  }

  @Override
  public final AutocompleteEntry getAutocompleteEntry() {
    throw null;
  }
}
