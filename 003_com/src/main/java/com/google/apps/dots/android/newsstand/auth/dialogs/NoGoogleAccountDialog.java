/*
 * Asks the user to add a Google account, with add and cancel buttons coded -1 and 0. While
 * started, the fragment listens for account changes and closes itself with result 2 once any
 * Google account exists. onStart registers the listener, and onStop or the listener itself removes
 * it.
 */
package com.google.apps.dots.android.newsstand.auth.dialogs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment$1;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;

public final class NoGoogleAccountDialog extends ResultingDialogFragment {

  public static final Logd LOGD = Logd.get(NoGoogleAccountDialog.class);

  /**
   * The field is non-null only while the listener is registered. unregisterAccountsListener clears
   * it, so calling that method a second time does nothing.
   */
  private OnAccountsUpdateListener accountsListener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    builder.setPositiveButton(R.string.add_account, new ResultingDialogFragment$1(this, -1));
    builder.setNegativeButton(R.string.cancel, new ResultingDialogFragment$1(this, 0));
    builder.setMessage(R.string.no_google_account_error);
    return builder.create();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Dismiss the dialog once a Google account is added in the background.
    accountsListener = new OnAccountsUpdateListener() {
      @Override
      public void onAccountsUpdated(Account[] accounts) {
        if (AccountUtil.getAllGoogleAccounts(NSInject.get(AccountManagerDelegate.class)).length > 0) {
          LOGD.d(NoGoogleAccountDialog.this.getTag() + ": account added in the background. Dismissing.");
          // The listener is removed before dismissing, so later account updates cannot set the
          // result again, and a later onStop finds the field null.
          unregisterAccountsListener();
          setResult(2);
          // The state-loss-tolerant dismissal is used because this callback may run after the
          // activity has saved its state.
          dismissAllowingStateLoss();
        }
      }
    };
    NSInject.get(AccountManagerDelegate.class).addOnAccountsUpdatedListener(
        accountsListener, null, true);
  }

  @Override
  public void onStop() {
    unregisterAccountsListener();
    super.onStop();
  }

  public final void unregisterAccountsListener() {
    if (accountsListener != null) {
      AccountManager accountManager = NSInject.get(AccountManagerDelegate.class).accountManager;
      // The field is cleared even when the delegate has no AccountManager, so removal is never
      // retried.
      if (accountManager != null) {
        accountManager.removeOnAccountsUpdatedListener(accountsListener);
      }
      accountsListener = null;
    }
  }
}
