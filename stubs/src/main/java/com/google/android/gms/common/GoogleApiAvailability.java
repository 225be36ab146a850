// Stand-in for Play services' GoogleApiAvailability. This machine has no Play services: every
// check says SERVICE_MISSING, and the error dialog for it is a plain alert.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
  public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  /** No dialog can repair Play services on this host: nothing is shown (false). */
  public boolean showErrorDialogFragment$ar$ds$1ca91567_0(Activity activity, int errorCode, int requestCode,
      android.content.DialogInterface.OnCancelListener cancelListener) {
    return false;
  }

  /** The same plain alert, for callers that show it in their own dialog fragment. */
  public android.app.Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage("Google Play services are not available (error " + errorCode + ").")
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }

  public void showErrorDialogFragment$ar$ds(Activity activity, int errorCode) {
    new AlertDialog.Builder(activity)
        .setMessage("Google Play services are not available (error " + errorCode + ").")
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }
}
