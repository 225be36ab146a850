/*
 * Handles the Cancel button of the edit-destination dialog. It attaches a cancel-button visual
 * element to the dialog's negative button and records an event on it, and takes no other action.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class DialogUtil$$Lambda$0 implements DialogInterface.OnClickListener {
  /**
   * One shared instance is enough because the listener holds no state; DialogUtil passes it to
   * setNegativeButton for every edit dialog.
   */
  static final DialogInterface.OnClickListener $instance = new DialogUtil$$Lambda$0();

  private DialogUtil$$Lambda$0() {}

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The dialog is cast to AlertDialog, so this listener works only on dialogs built with
    // AlertDialog.Builder.
    Button button = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE);
    VisualElementUtil.attach$ar$ds(button, new SendKitVisualElement(SendKitConstants.EDIT_CONTACT_DIALOG_CANCEL_BUTTON));
    VisualElementEventUtil.record(button, 4);
  }
}
