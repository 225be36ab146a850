package com.google.apps.dots.android.dotslib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.apps.dots.android.dotslib.R;

/**
 * Displays a dialog informing the user they must upgrade their app to use it.
 */
public class UpgradeRequiredActivity extends Activity {
  private AlertDialog dialog;

  @Override
  protected void onResume() {
    super.onResume();
    // Built on the first onResume; a later return to the foreground keeps the same dialog.
    if (dialog != null) {
      return;
    }
    dialog = new AlertDialog.Builder(this)
        .setTitle(R.string.upgrade_required)
        .setMessage(R.string.resolved_upgrade_required_long_message)
        .setPositiveButton(R.string.ok, null)
        .create();
    dialog.setCanceledOnTouchOutside(true);
    // Any dismissal finishes the activity, whether by OK, back or a touch outside.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        finish();
      }
    });
    dialog.show();
  }
}
