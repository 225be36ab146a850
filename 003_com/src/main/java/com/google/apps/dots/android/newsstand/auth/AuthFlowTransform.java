/*
 * Maps whether the required account is present to an auth flow result. When it is, the current
 * account is checked on the main bind queue, and then an auth token is fetched on the disk queue
 * and passed through two further transforms. A null or false input, or no current account, ends
 * early with a fixed failure result. Any error is mapped to FAILED_NO_AUTH_TOKEN by fallback.
 */
package com.google.apps.dots.android.newsstand.auth;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import android.accounts.Account;

/**
 * Given whether the required account is present, fetches an auth token for the current account
 * and maps it to an AuthUiHelper$AuthFlowResult.
 */
final class AuthFlowTransform implements FTransform<Boolean, AuthUiHelper$AuthFlowResult> {

  @Override
  public final ListenableFuture<AuthUiHelper$AuthFlowResult> apply(Boolean hasRequiredAccount) {
    // A null Boolean is handled like false and takes the else branch.
    if (hasRequiredAccount != null && hasRequiredAccount) {
      // Checks only whether a current account exists. This step yields one of two enum values, and
      // the Account itself is not carried forward.
      ListenableFuture<AuthUiHelper$AuthFlowResult> currentAccountResult = Queues.BIND_MAIN.submit(
          () -> {
            Preferences preferences = NSInject.get(Preferences.class);
            Account account = preferences.global().getCurrentAccount();
            if (account == null) {
              return AuthUiHelper$AuthFlowResult.FAILED_NO_ACCOUNT;
            }
            return AuthUiHelper$AuthFlowResult.SUCCESS_HAS_ACCOUNT;
          });

      return Async.transform(currentAccountResult, new AsyncFunction<AuthUiHelper$AuthFlowResult, AuthUiHelper$AuthFlowResult>() {
        @Override
        public ListenableFuture<AuthUiHelper$AuthFlowResult> apply(AuthUiHelper$AuthFlowResult result) {
          // A missing account skips the token fetch and passes FAILED_NO_ACCOUNT through
          // unchanged.
          if (result == AuthUiHelper$AuthFlowResult.FAILED_NO_ACCOUNT) {
            return Futures.immediateFuture(result);
          }

          // Reads the current account again on the disk queue, because the earlier step passed on
          // only the enum.
          Account currentAccount = NSInject.get(Preferences.class).global().getCurrentAccount();
          AuthHelper authHelper = NSInject.get(AuthHelper.class);
          ListenableFuture authFlow = Async.transform(
              authHelper.getAuthTokenFuture(currentAccount, false, false),
              new AuthRetryService$$ExternalSyntheticLambda3()
          );

          return Async.transform(authFlow, new AuthRetryService$4());
        }
      }, Queues.disk());
    } else {
      return Futures.immediateFuture(AuthUiHelper$AuthFlowResult.FAILED_MISSING_REQUIRED_EXISTING_ACCOUNT);
    }
  }

  /**
   * Returns FAILED_NO_AUTH_TOKEN whatever the type of the throwable, so this transform's failures
   * reach the caller as a normal result rather than as an exception.
   */
  @Override
  public final ListenableFuture<AuthUiHelper$AuthFlowResult> fallback(Throwable throwable) {
    return Futures.immediateFuture(AuthUiHelper$AuthFlowResult.FAILED_NO_AUTH_TOKEN);
  }
}
