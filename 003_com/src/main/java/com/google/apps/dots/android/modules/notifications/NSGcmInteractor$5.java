package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.NullingCallback;

/**
 * Runs after the instance ID was deleted (GcmSettingsFetchTask) and marks the account's token as
 * no longer synced to the server; a failure is dropped. The same step as newsstand/pushmessage's
 * InvalidateTokenCallback, for the task's account.
 */
final class NSGcmInteractor$5 extends NullingCallback {
  final Account val$account;
  final NSGcmInteractor val$interactor;

  public NSGcmInteractor$5(NSGcmInteractor interactor, Account account) {
    this.val$interactor = interactor;
    this.val$account = account;
  }

  @Override
  public final void onSuccess(Object result) {
    this.val$interactor.prefs.forAccount(this.val$account).invalidateGcmTokenSyncedToServer();
  }
}
