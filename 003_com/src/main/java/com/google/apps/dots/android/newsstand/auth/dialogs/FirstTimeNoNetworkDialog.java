/*
 * Builds the no-network alert with try-again and cancel buttons, coded -1 and 0 through
 * ResultingDialogFragment$1 like the other dialogs. It has no switch-account choice.
 */
package com.google.apps.dots.android.newsstand.auth.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment$1;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * Dialog shown when the app is started without network connectivity.
 */
public final class FirstTimeNoNetworkDialog extends ResultingDialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    builder.setPositiveButton(R.string.authentication_failure_try_again,
        new ResultingDialogFragment$1(this, -1));
    builder.setNegativeButton(R.string.cancel,
        new ResultingDialogFragment$1(this, 0));
    builder.setTitle(R.string.no_network_connection);
    // The message depends on whether global preferences record a version the app was updated from.
    // Any non-null value picks the updated-version text, and null picks the plain offline text.
    builder.setMessage(NSInject.get(Preferences.class).global().getUpdatedFromVersion() != null
        ? R.string.start_offline_updated_version : R.string.start_offline);
    return builder.create();
  }
}
