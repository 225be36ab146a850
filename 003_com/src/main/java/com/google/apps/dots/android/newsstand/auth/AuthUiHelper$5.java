package com.google.apps.dots.android.newsstand.auth;

import android.accounts.Account;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The auth flow's wait for the first config of an account that had none cached
 * (startOrResumeAuthFlowAfterAuth): once the fresh config is in, the flow succeeds; when it cannot
 * be fetched, the helper shows its first-time no-network dialog (the dialog for a first run without
 * a config and without a connection), whose result continues or ends the flow. The account is the
 * one the config was requested for.
 */
final class AuthUiHelper$5 implements FutureCallback {
  final AuthUiHelper this$0;
  final Account val$account;

  AuthUiHelper$5(AuthUiHelper authUiHelper, Account account) {
    this.this$0 = authUiHelper;
    this.val$account = account;
  }

  @Override
  public final void onSuccess(Object config) {
    this.this$0.onAuthSuccess();
  }

  @Override
  public final void onFailure(Throwable t) {
    this.this$0.showFirstTimeNoNetworkDialog();
  }
}
