package com.google.android.libraries.social.sendkit.ui.autocomplete;

import java.util.List;

/**
 * Container for the results that are brought back to the PeopleSession autocompletion listener.
 */
final class AutocompleteAdapter$AutocompleteFilterResult {
    /**
     * List of the results passed back by the PeopleSession autocompletion listener.
     */
  public final List<AutocompleteEntry> entries;

  /**
   * Keeps the given list by reference, so later merges add to this same list.
   */
  public AutocompleteAdapter$AutocompleteFilterResult(List<AutocompleteEntry> entries) {
    this.entries = entries;
  }
}
