/*
 * Handles the OK button of the edit-destination dialog. It logs the positive button and rebuilds
 * an autocomplete entry from the edited text. A valid entry goes to the listener; otherwise the
 * dialog is reopened with its error state. DialogUtil.showEditDestinationDialog creates one
 * instance per dialog with that dialog's edit text, context, extra value and listener.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.android.material.textfield.TextInputEditText;
import com.google.logs.social.config.SendKitConstants;

final class DialogUtil$$Lambda$1 implements DialogInterface.OnClickListener {
  /**
   * The field the user edited; its text is read only when OK is pressed, so it holds the final
   * input.
   */
  private final TextInputEditText editText;
  private final Context context;
  private final String extraValue;
  private final DialogUtil$DestinationDialogListener listener;

  DialogUtil$$Lambda$1(TextInputEditText editText, Context context, String extraValue,
      DialogUtil$DestinationDialogListener listener) {
    this.editText = editText;
    this.context = context;
    this.extraValue = extraValue;
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    Button button = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
    VisualElementUtil.attach$ar$ds(button, new SendKitVisualElement(SendKitConstants.EDIT_CONTACT_DIALOG_OK_BUTTON));
    VisualElementEventUtil.record(button, 4);
    String input = editText.getText().toString();
    // The branch below treats destination type 0 as invalid and any other value as valid.
    AutocompleteEntry entry = AutocompleteEntryFactory.createAutocompleteEntry$ar$ds(input, context, extraValue);
    if (entry.getDestinationType() != 0) {
      // The correction status is set before the listener is called, so the listener receives the
      // entry already marked.
      entry.correctionStatus$ar$edu = 4;
      listener.onValidDestinationSelected(entry);
      return;
    }
    // Still not a valid destination: show the dialog again with the error state.
    DialogUtil.showEditDestinationDialog(input, true, listener, extraValue, context);
  }
}
