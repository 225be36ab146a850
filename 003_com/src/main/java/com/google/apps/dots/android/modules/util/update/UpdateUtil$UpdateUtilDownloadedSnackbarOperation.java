package com.google.apps.dots.android.modules.util.update;

import android.accounts.Account;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;

/**
 * The action of the "update downloaded" snackbar: a click installs the downloaded update through
 * the manager the snackbar was shown with.
 */
final class UpdateUtil$UpdateUtilDownloadedSnackbarOperation extends SnackbarOperation {
  private final AppUpdateManager appUpdateManager;

  UpdateUtil$UpdateUtilDownloadedSnackbarOperation(
      NSActivity activity, AppUpdateManager appUpdateManager, Account account, String label) {
    super(activity, account, label);
    this.appUpdateManager = appUpdateManager;
  }

  @Override
  public final void onClick(View view) {
    appUpdateManager.completeUpdate();
  }
}
