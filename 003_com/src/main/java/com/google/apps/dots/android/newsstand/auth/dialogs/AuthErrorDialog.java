/*
 * Builds the alert for a failed sign-in, which names the current account and offers try-again,
 * cancel and switch-account buttons. Each button gets a ResultingDialogFragment$1 built with this
 * fragment and its own integer code (-1, 0 or 2), so the choices stay distinct from one another.
 */
package com.google.apps.dots.android.newsstand.auth.dialogs;

import android.accounts.Account;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment$1;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

public final class AuthErrorDialog extends ResultingDialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    builder.setPositiveButton(R.string.authentication_failure_try_again,
        new ResultingDialogFragment$1(this, -1));
    builder.setNegativeButton(R.string.cancel,
        new ResultingDialogFragment$1(this, 0));
    builder.setNeutralButton(R.string.authentication_failure_switch_account,
        new ResultingDialogFragment$1(this, 2));
    // The account comes from global preferences and may be absent. In that case accountName stays
    // null and is handed to the format string as is, so nothing here dereferences it.
    Account currentAccount = NSInject.get(Preferences.class).global().getCurrentAccount();
    String accountName = currentAccount == null ? null : currentAccount.name;
    String errorMessage = getActivity().getString(R.string.authentication_failure_error_with_account,
        accountName);
    builder.setTitle(R.string.authentication_failure);
    builder.setMessage(errorMessage);
    return builder.create();
  }
}
