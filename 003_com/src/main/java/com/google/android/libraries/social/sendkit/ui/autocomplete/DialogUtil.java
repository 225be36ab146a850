/*
 * Builds the two dialogs shown when an autocomplete entry looks wrong: a confirmation builder for
 * a doubtful phone number and an editable dialog for correcting a destination. The edit dialog
 * wires Cancel to DialogUtil$$Lambda$0 and OK to DialogUtil$$Lambda$1. OK re-checks the text. It
 * then reports the entry through DialogUtil$DestinationDialogListener, or calls
 * showEditDestinationDialog again with showError set. This loop ends on a valid entry or on
 * Cancel.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.AlertDialog;
import android.content.Context;

import android.view.WindowManager;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.logs.social.config.SendKitConstants;

public final class DialogUtil {
  /**
   * Returns only a builder with the title and message filled in and leaves the buttons to the
   * caller; the message embeds the entry's destination value.
   */
  public static AlertDialog.Builder getInvalidPhoneDialogBuilder(AutocompleteEntry autocompleteEntry,
      Context context) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.sendkit_ui_is_number_right_title);
    builder.setMessage(context.getString(R.string.sendkit_ui_is_number_right_text,
        autocompleteEntry.getDestinationValue()));
    return builder;
  }

  /**
   * Builds and shows a new dialog on each call instead of reusing one, so the error retry is a new
   * dialog filled in with the rejected text.
   */
  public static void showEditDestinationDialog(String input, boolean showError,
      DialogUtil$DestinationDialogListener destinationDialogListener, String extraValue, Context context) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.sendkit_ui_contact_does_not_look_right);
    builder.setMessage(context.getString(R.string.sendkit_ui_autocomplete_invalid_input));
    TextInputLayout textInputLayout = new TextInputLayout(context);
    TextInputEditText textInputEditText = new TextInputEditText(context);
    textInputEditText.setId(R.id.sendkit_ui_correct_input_edit_text);
    textInputEditText.setText(input);
    textInputLayout.addView(textInputEditText);
    textInputLayout.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.sendkit_ui_autocomplete_dialog_padding_horizontal), 0, context.getResources().getDimensionPixelOffset(R.dimen.sendkit_ui_autocomplete_dialog_padding_horizontal), context.getResources().getDimensionPixelOffset(R.dimen.sendkit_ui_autocomplete_dialog_padding_bottom));
    textInputLayout.setErrorEnabled(true);
    if (showError) {
      // A single-space error turns on the layout's error styling without a readable message;
      // setErrorEnabled above keeps room for it.
      textInputLayout.setError(" ");
    }
    builder.setView(textInputLayout);
    builder.setNegativeButton(android.R.string.cancel, DialogUtil$$Lambda$0.$instance);
    builder.setPositiveButton(android.R.string.ok, new DialogUtil$$Lambda$1(textInputEditText, context, extraValue, destinationDialogListener));
    AlertDialog dialog = builder.create();
    // Asks for the soft keyboard to show when the dialog gets focus, so the user can edit at once;
    // it comes after create(), because the dialog exists only from there.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    dialog.show();
    // The logged visual element depends on whether this is the first showing or a retry after
    // invalid input; both are attached after show().
    if (showError) {
      VisualElementUtil.attach$ar$ds(textInputLayout, new SendKitVisualElement(SendKitConstants.EDIT_CONTACT_INVALID_DIALOG));
      VisualElementEventUtil.record(textInputLayout, -1);
      return;
    }
    VisualElementUtil.attach$ar$ds(textInputLayout, new SendKitVisualElement(SendKitConstants.EDIT_CONTACT_DIALOG));
    VisualElementEventUtil.record(textInputLayout, -1);
  }
}
