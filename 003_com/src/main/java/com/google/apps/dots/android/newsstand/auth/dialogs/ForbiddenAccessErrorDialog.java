/*
 * Builds the alert for a sign-in that was refused, with only cancel and switch-account buttons.
 */
package com.google.apps.dots.android.newsstand.auth.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment$1;

public final class ForbiddenAccessErrorDialog extends ResultingDialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    // Cancel here carries code 3, not the 0 that the other dialogs' cancel buttons use. This keeps
    // a dismissal of this dialog distinct from an ordinary cancel.
    builder.setNegativeButton(R.string.cancel,
        new ResultingDialogFragment$1(this, 3));
    builder.setNeutralButton(R.string.authentication_failure_switch_account,
        new ResultingDialogFragment$1(this, 2));
    builder.setTitle(R.string.forbidden_sign_in_error_title);
    builder.setMessage(R.string.forbidden_sign_in_error_message);
    return builder.create();
  }
}
