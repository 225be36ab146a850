/*
 * Callback that receives an entry once the edit dialog has accepted it as a valid destination.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

public interface DialogUtil$DestinationDialogListener {
  void onValidDestinationSelected(AutocompleteEntry autocompleteEntry);
}
