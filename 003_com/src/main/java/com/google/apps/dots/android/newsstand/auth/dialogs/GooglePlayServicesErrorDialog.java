package com.google.apps.dots.android.newsstand.auth.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;

/**
 * Shows Play services' error dialog for the error code in the "errorCode" argument; its result
 * goes to the activity under the request code the auth flow set.
 */
public final class GooglePlayServicesErrorDialog extends ResultingDialogFragment {

  /** The Play services error code this dialog was made for; 0 before arguments are set. */
  public final int getErrorCode() {
    Bundle arguments = getArguments();
    return arguments == null ? 0 : arguments.getInt("errorCode");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return GoogleApiAvailability.getInstance()
        .getErrorDialog(getActivity(), getErrorCode(), getRequestCode());
  }
}
