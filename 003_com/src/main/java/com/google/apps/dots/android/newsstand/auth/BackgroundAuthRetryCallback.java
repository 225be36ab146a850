/*
 * Runs one background auth attempt for a scheduled job and tells the service whether to requeue
 * it. A retry counter kept in global preferences caps the attempts at ten. The counter is raised
 * after each retryable result and after each exception, and clearRetryState is called on success.
 * When both a config and an auth token are already cached, the network flow is skipped. Otherwise
 * the callback builds a future chain: a Play Services check, an optional probe for an existing
 * account, and then AuthFlowTransform. It blocks on the result, logs it, and chooses the requeue
 * flag from the result's ordinal.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.accounts.Account;
import android.app.job.JobParameters;
import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.ExecutionException;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;

/**
 * Once the disable-auth-retry flag is known, runs the background auth flow unless the flag is set.
 * The flow blocks on its futures, so it must not run on the main thread.
 */
final class BackgroundAuthRetryCallback extends UncheckedCallback<Boolean> {
  /**
   * Receives the jobFinished call that ends each run.
   */
  private final AuthRetryService service;
  /**
   * Handed back unchanged to jobFinished.
   */
  private final JobParameters params;

  public BackgroundAuthRetryCallback(AuthRetryService parent, JobParameters params) {
    this.service = parent;
    this.params = params;
  }

  @Override
  public void onSuccess(Boolean disableAuthRetry) {
    // A null flag counts as false. When retry is disabled, the job ends without requeue and the
    // counter is left alone.
    if (disableAuthRetry != null && disableAuthRetry) {
      this.service.jobFinished(this.params, false);
      return;
    }

    // Stays false unless a retryable result or an exception occurs.
    boolean requeue = false;
    AsyncUtil.checkNotMainThread();
    Preferences preferences = NSInject.get(Preferences.class);
    int authRetryAttempts = preferences.global().getAuthRetryAttempts();
    // Attempts 0 through 9 run. At 10 or more, this path neither raises the counter nor requeues,
    // so any later run that reads the same value also stops here.
    if (authRetryAttempts >= 10) {
      AuthRetryService.logger.atSevere()
          .log("AuthRetryService reached max retries without success");
    } else {
      // These values are captured before the flow runs, so the log records the state as it was
      // before the attempt.
      Account currentAccount = preferences.global().getCurrentAccount();
      boolean backgroundAuthOnlyForExistingAccount =
          preferences.global().getBackgroundAuthOnlyForExistingAccount();
      boolean isZwiebackAccount = SignedOutUtil.isZwiebackAccount(currentAccount);
      boolean hasCachedConfig =
          currentAccount != null && NSInject.get(ConfigUtil.class).hasCachedConfig(currentAccount);
      boolean hasNoAccount = currentAccount == null;
      boolean hasCachedAuthToken =
          currentAccount != null && NSInject.get(AuthHelper.class).hasCachedAuthToken(currentAccount);
      boolean firstLaunch = preferences.global().getFirstLaunch();
      boolean pushRegistered = !NSInject.get(PushMessageActionDirectorShim.class)
          .isAppPushMessageRegistrationNeeded();
      try {
        // Fast path with no network use. It logs SUCCESS_NO_OP with zero attempts and a start time
        // of 0. The get() blocks and can throw into the catch below.
        if (hasCachedConfig && hasCachedAuthToken) {
          AuthRetryService.clearRetryState(preferences);
          AuthRetryService.maybeShowSuccessNotification(firstLaunch, preferences).get();
          AuthRetryService.logAuthAttemptResult$ar$ds(AuthUiHelper$AuthFlowResult.SUCCESS_NO_OP, null,
              true, backgroundAuthOnlyForExistingAccount, isZwiebackAccount, firstLaunch, true, true,
              pushRegistered, 0, 0L);
        } else {
          Context applicationContext = this.service.getApplicationContext();
          AsyncUtil.checkNotMainThread();
          ListenableFuture authFlow;
          // Any nonzero status gives FAILED_PLAY_SERVICES without any account lookup. That result
          // then goes through the ordinal check below.
          if (NSInject.get(AuthHelper.class).checkForGooglePlayServices(applicationContext) != 0) {
            authFlow = Futures.immediateFuture(AuthUiHelper$AuthFlowResult.FAILED_PLAY_SERVICES);
          } else {
            ListenableFuture hasRequiredAccount;
            // The account probe runs only when background auth is limited to existing accounts and
            // there is no current account. In every other case the required account is taken as
            // present.
            if (backgroundAuthOnlyForExistingAccount
                && NSInject.get(Preferences.class).global().getCurrentAccount() == null) {
              Account[] allGoogleAccounts =
                  AccountUtil.getAllGoogleAccounts(NSInject.get(AccountManagerDelegate.class));
              // With no Google accounts the probe yields false, and AuthFlowTransform turns that
              // into FAILED_MISSING_REQUIRED_EXISTING_ACCOUNT.
              if (allGoogleAccounts.length == 0) {
                hasRequiredAccount = Futures.immediateFuture(false);
              } else {
                // Only the first account returned is probed.
                final Account account = allGoogleAccounts[0];
                hasRequiredAccount = Async.transform(
                    NSInject.get(AuthHelper.class).getAuthTokenFuture(account, false, false),
                    new AsyncFunction() {
                      @Override
                      public ListenableFuture apply(Object authToken) {
                        if (SignedOutUtil.isZwiebackAccount(account)) {
                          return Futures.immediateFuture(false);
                        }
                        // Check the user's status on the server before signing in.
                        ServerUris serverUris = NSInject.get(ServerUris.class);
                        String userStatusUri =
                            ServerUris$BasePaths.USER_STATUS.get(serverUris.getUris(account));
                        NSClient$ClientRequest request =
                            new NSClient$ClientRequest(userStatusUri, (byte[]) null, 1, (Locale) null);
                        NSClient client = NSInject.get(NSClient.class);
                        return Async.transform(
                            client.requestBeforeSignIn(new AsyncToken(account), request),
                            new AuthRetryService$5());
                      }
                    });
              }
            } else {
              hasRequiredAccount = Futures.immediateFuture(true);
            }
            // Converts the Boolean into an auth flow result.
            authFlow = Async.transform(hasRequiredAccount, new AuthFlowTransform());
          }

          // A null here is treated as failure. The exception is read from the future, and the
          // result becomes FAILED_WITH_EXCEPTION, which then goes through the same ordinal check
          // as any other result.
          AuthUiHelper$AuthFlowResult result = (AuthUiHelper$AuthFlowResult) AsyncUtil.nullingGet$ar$ds$80c6e2d6_0(authFlow);
          Exception exceptionIfFailed;
          if (result == null) {
            exceptionIfFailed = AsyncUtil.getExceptionIfFailed(authFlow);
            result = AuthUiHelper$AuthFlowResult.FAILED_WITH_EXCEPTION;
          } else {
            exceptionIfFailed = null;
          }
          // Unlike the fast path, this log carries the real attempt count and the pending retry
          // start time.
          AuthRetryService.logAuthAttemptResult$ar$ds(result, exceptionIfFailed, !hasNoAccount,
              backgroundAuthOnlyForExistingAccount, isZwiebackAccount, firstLaunch, hasCachedConfig,
              hasCachedAuthToken, pushRegistered, authRetryAttempts,
              preferences.global().getPendingAuthRetryStartTime());

          // The first result is a success; the result with ordinal 5 is neither a success nor
          // retried. Every other result schedules another attempt.
          int ordinal = result.ordinal();
          // On success the retry state is cleared and push registration is scheduled for the
          // current account. The get() blocks until the success notification is handled.
          if (ordinal == 0) {
            AuthRetryService.clearRetryState(preferences);
            PushMessageActionDirectorShim shim = NSInject.get(PushMessageActionDirectorShim.class);
            Account account = preferences.global().getCurrentAccount();
            NSAsyncScope.userWriteToken();
            shim.schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(account, false);
            AuthRetryService.maybeShowSuccessNotification(firstLaunch, preferences).get();
          } else if (ordinal != 5) {
            // For example, a stored value of 3 becomes 4 and the job is requeued. A stored value
            // of 9 becomes 10, so the next run stops at the cap.
            preferences.global().setAuthRetryAttempts(authRetryAttempts + 1);
            requeue = true;
          }
        }
      } catch (InterruptedException | ExecutionException e) {
        // Failures from the blocking get() calls count as an attempt and are retried, just like a
        // retryable result.
        AuthRetryService.logger.atSevere().withCause(e)
            .log("AuthRetryService failed on attempt: %d", authRetryAttempts);
        preferences.global().setAuthRetryAttempts(authRetryAttempts + 1);
        requeue = true;
      }
    }

    // Every path past the disabled-flag check finishes here, passing requeue as the reschedule
    // flag.
    this.service.jobFinished(this.params, requeue);
  }
}
