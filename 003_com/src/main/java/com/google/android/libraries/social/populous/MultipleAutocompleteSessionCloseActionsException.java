/*
 * Checked exception for a second call to close on the same autocomplete session.
 */
package com.google.android.libraries.social.populous;

public final class MultipleAutocompleteSessionCloseActionsException extends Exception {
   public MultipleAutocompleteSessionCloseActionsException() {
      super("Cannot call close more than once on an AutocompleteSession.");
   }
}
