/*
 * Shows a short toast naming the account just switched to, or a not-signed-in message for a
 * Zwieback account, using the helper's application context.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.accounts.Account;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;

public final class SwitchedAccountToastRunnable implements Runnable {
  public final AuthHelperImpl impl;
  public final Account account;

  public SwitchedAccountToastRunnable(AuthHelperImpl impl, Account account) {
    this.impl = impl;
    this.account = account;
  }

  @Override
  public final void run() {
    SwitchedAccountToastRunnable toastRunnable = this;
    // A Zwieback account gets the fixed not-signed-in text; any other account's name fills the
    // placeholder in the switched-account string.
    String msg = SignedOutUtil.isZwiebackAccount(toastRunnable.account) ? toastRunnable.impl.appContext.getString(R.string.toast_not_signed_in)
                 : toastRunnable.impl.appContext.getString(R.string.toast_switched_account, toastRunnable.account.name);
    Toast.makeText(toastRunnable.impl.appContext, msg, Toast.LENGTH_SHORT).show();
  }
}
