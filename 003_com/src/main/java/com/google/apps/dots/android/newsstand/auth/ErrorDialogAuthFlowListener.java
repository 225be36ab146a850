/*
 * Handles an auth config failure by showing an error dialog for ordinary accounts, built once and
 * reused on later failures, while Zwieback accounts get the first-time no-network dialog instead.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.auth.dialogs.AuthErrorDialog;

/**
 * Maintains a reference to an {@code AuthErrorDialog} that is shown on config failure.
 */
public final class ErrorDialogAuthFlowListener extends DefaultAuthFlowErrorListener {

  /**
   * Null until the first config failure for a non-Zwieback account, then kept for reuse.
   */
  private AuthErrorDialog authErrorDialog;

  public ErrorDialogAuthFlowListener(FragmentActivity activity) {
    super(activity);
  }
  
  @Override
  public final void handleConfigFailure() {
    if (!SignedOutUtil.isZwiebackAccount(NSDepend.prefs().getAccount())) {
      if (authErrorDialog == null) {
        authErrorDialog = new AuthErrorDialog();
        authErrorDialog.setRequestCode(711);
      }
      // Reusing one instance means a repeat failure re-shows the same dialog rather than adding
      // another.
      showDialogIfNotVisible(authErrorDialog);
    } else {
      showFirstTimeNoNetworkDialog();
    }
  }
}
