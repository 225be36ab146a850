/*
 * Drives sign-in for a FragmentActivity: it checks Google Play services, validates or switches the
 * account, fetches an auth token and a fresh client config, and reports the outcome through a
 * settable future. One helper per activity is reached through a headless fragment found by tag, so
 * its dialogs, pending request code and futures live as long as that fragment. Callers get the
 * future from newAuthFlowFuture or newOrExistingAuthFlowFuture, which restart the async scope
 * before startOrResumeAuthFlow either shows an error dialog or requests the config. Each dialog
 * shown or activity started records lastRequestCode, and only a result carrying that code resumes
 * or fails the flow. runAsyncAuthFlow is a background variant that returns an AuthFlowResult
 * instead of showing dialogs.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.GMSVerificationErrorEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.exceptions.NoGoogleAccountException;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.AccountAuthFailedEvent;
import com.google.apps.dots.android.newsstand.auth.dialogs.AuthErrorDialog;
import com.google.apps.dots.android.newsstand.auth.dialogs.FirstTimeNoNetworkDialog;
import com.google.apps.dots.android.newsstand.auth.dialogs.GooglePlayServicesErrorDialog;
import com.google.apps.dots.android.newsstand.auth.dialogs.NoGoogleAccountDialog;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$UserStatus;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Runs the auth flow for an activity. This class controls the user-facing dialogs shown when
 * the flow fails.
 */
public final class AuthUiHelper {
  public static final Logd LOGD = Logd.get("AuthUiHelper");
  public static final GoogleLogger logger =
      GoogleLogger.forEnclosingClass();

  /**
   * The same tag is used to look up and to add the fragment, and hasInstanceForActivity depends on
   * it too.
   */
  private static final String AUTH_FRAGMENT_TAG = "AuthUiHeadlessFragment";

  /**
   * getActivity goes through this fragment, so the activity is whichever one the fragment is
   * attached to at the time of the call.
   */
  private final AuthUiHelper$AuthUiHeadlessFragment fragment;

  /**
   * Restarted for each new flow. It is stopped once authFuture succeeds, and its token tracks
   * authFuture and the config callback.
   */
  public final AsyncScope asyncScope;

  private NoGoogleAccountDialog noGoogleAccountDialog;
  /**
   * The config request in flight. A new one starts only when this is null or done, so repeated
   * resumes do not stack requests.
   */
  private ListenableFuture<DotsShared$ClientConfig> configFuture;
  /**
   * Kept between calls and rebuilt only when the Play services error code changes.
   */
  private GooglePlayServicesErrorDialog googlePlayServicesErrorDialog;

  /**
   * Outcome of the current UI flow: it is set to null on success and failed on auth failure. It
   * stays null until initializeFuture first runs.
   */
  private NSSettableFuture authFuture;

  public AuthErrorDialog authErrorDialog;

  private FirstTimeNoNetworkDialog firstTimeNoNetworkDialog;

  /**
   * A value of -1 means no request is pending. The field is set by startActivityForResult and
   * showDialogIfNotVisible, and cleared when the matching result arrives or authFuture succeeds.
   */
  public int lastRequestCode = -1;
  /**
   * When this is not -1, a later auth success is logged with this code.
   */
  public int userInitiatedAuthRetryRequestCode = -1;

  public boolean showedAuthPromptWithoutDialog;

  // Logs and tracks a GooglePlayServices error. Returns the availability status.
  private static int checkForGooglePlayServices(Context context) {
    // The result is ConnectionResult.SUCCESS or an error code. Errors are tracked and flushed at
    // once so the event is not lost.
    int isAvailable =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
    if (isAvailable != ConnectionResult.SUCCESS) {
      logger.atWarning().log("GooglePlayServices error: %d", isAvailable);
      new GMSVerificationErrorEvent(isAvailable).withoutView().track(false);
      AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
    }
    return isAvailable;
  }

  /**
   * Restarting the scope first lets the new future be tracked by a fresh token. Only success is
   * handled here: it clears the pending request code and stops the scope on the main thread.
   */
  public final void initializeFuture() {
    asyncScope.restart$ar$ds();
    authFuture = NSSettableFuture.create();
    asyncScope.token().track(authFuture);

    Async.addCallback(authFuture, new NullingCallback<Object>() {
      @Override
      public void onSuccess(Object value) {
        lastRequestCode = -1;
        asyncScope.stop$ar$ds();
      }
    }, AsyncUtil.mainThreadExecutor);
  }

  /**
   * A non-empty name becomes an Account whose type defaults to "com.google". A null or empty name
   * passes null, leaving the choice to initAccountIfNeeded. The result is false only when that
   * call throws SecurityException.
   */
  public static boolean validateOrSwitchAccountsIfNeeded(
      String accountName, String accountType) {
    Account intentAccount = null;
    if (!Platform.stringIsNullOrEmpty(accountName)) {
      if (accountType == null) {
        accountType = "com.google";
      }
      intentAccount = new Account(accountName, accountType);
    }
    try {
      NSDepend.authHelper().initAccountIfNeeded$ar$ds(intentAccount);
    } catch (SecurityException e) {
      logger.atWarning().withCause(e).log(
          "AuthUiHelper Unable to continue account flow");
      return false;
    }
    return true;
  }

  /**
   * The fragment found by tag is reused, or a new one is added. executePendingTransactions makes
   * the add take effect immediately, so the attachment check below can pass on the first call.
   * commitAllowingStateLoss lets the add go through even after the activity has saved its state.
   */
  public static AuthUiHelper instanceForActivity(FragmentActivity activity) {
    Preconditions.checkNotNull(activity);
    Preconditions.checkArgument(true);
    FragmentManager fm = activity.getSupportFragmentManager();
    AuthUiHelper$AuthUiHeadlessFragment fragment =
        (AuthUiHelper$AuthUiHeadlessFragment) fm.findFragmentByTag(AUTH_FRAGMENT_TAG);
    if (fragment == null) {
      fragment = new AuthUiHelper$AuthUiHeadlessFragment();
      fm.beginTransaction().add(fragment, AUTH_FRAGMENT_TAG).commitAllowingStateLoss();
      fm.executePendingTransactions();
    }
    Preconditions.checkState(fragment.getActivity() == activity);
    return fragment.authUiHelper;
  }

  AuthUiHelper(AuthUiHelper$AuthUiHeadlessFragment fragment, AsyncScope asyncScope) {
    Preconditions.checkNotNull(fragment);
    this.fragment = fragment;
    this.asyncScope = asyncScope;
  }

  /**
   * Must run off the main thread. The steps run as a chain of futures: a Play services check, an
   * optional existing-account check, account validation on the main queue, then a token and a
   * fresh config on the disk queue. Each failure maps to its own AuthFlowResult instead of a
   * dialog.
   */
  static ListenableFuture<AuthUiHelper$AuthFlowResult> runAsyncAuthFlow(Context context,
      boolean checkExistingAccount) {
    AsyncUtil.checkNotMainThread();
    if (checkForGooglePlayServices(context) == ConnectionResult.SUCCESS) {
      ListenableFuture<Boolean> hasExistingAccount;
      // The server check is skipped when the caller does not ask for it or an account is already
      // stored. For example, checkExistingAccount=false goes straight to validation.
      if (!checkExistingAccount || NSDepend.prefs().getAccount() != null) {
        hasExistingAccount = Async.immediateFuture(true);
      } else {
        Account[] accounts = AccountUtil.getAllGoogleAccounts(NSDepend.accountManagerDelegate());
        if (accounts.length == 0) {
          hasExistingAccount = Async.immediateFuture(false);
        } else {
          // Only the first Google account on the device is checked against the server. No accounts
          // at all counts as no existing account.
          final Account account = accounts[0];
          LOGD.d("Checking server for existing account for: %s", account.name);
          hasExistingAccount = Async.transform(
              NSDepend.authHelper().getAuthTokenFuture(account, false, false),
              (AsyncFunction<Object, Boolean>) authToken -> {
                // When SignedOutUtil.isZwiebackAccount reports this account, the answer is false
                // without asking the server.
                if (SignedOutUtil.isZwiebackAccount(account)) {
                  return Async.immediateFuture(false);
                }
                // Ask the server whether this account already exists.
                NSClient$ClientRequest request = new NSClient$ClientRequest(
                    ServerUris$BasePaths.USER_STATUS.get(NSDepend.serverUris().getUris(account)),
                    null, RequestPriority.ASAP, (Locale) null);
                return Async.transform(NSDepend.nsClient().requestBeforeSignIn(
                    NSAsyncScope.createToken$ar$ds(account), request),
                    new AsyncFunction<NSClient$ClientResponse, Boolean>() {
                      @Override
                      public ListenableFuture<Boolean> apply(NSClient$ClientResponse response)
                          throws IOException {
                        // The body is parsed as a DotsShared$UserStatus, and its accountExists_
                        // flag is the answer. The stream is closed in finally even when parsing
                        // throws, and an IOException still propagates to the outer fallback.
                        InputStream io = response.data;
                        try {
                          return Async.immediateFuture(
                              ((DotsShared$UserStatus) ProtoUtil.readFromStream(
                                  (Parser) DotsShared$UserStatus.DEFAULT_INSTANCE
                                      .dynamicMethod$ar$edu(7),
                                  io, NSDepend.bytePool(), 1)).accountExists_);
                        } finally {
                          io.close();
                        }
                      }
                    });
              });
        }
      }

      return Async.transform(hasExistingAccount,
          new FTransform<Boolean, AuthUiHelper$AuthFlowResult>() {
            @Override
            public ListenableFuture<AuthUiHelper$AuthFlowResult> apply(Boolean hasExistingAccount) {
              // A null or false answer stops the chain with
              // FAILED_MISSING_REQUIRED_EXISTING_ACCOUNT before any account is validated.
              if (hasExistingAccount == null || hasExistingAccount == false) {
                return Async.immediateFuture(
                    AuthUiHelper$AuthFlowResult.FAILED_MISSING_REQUIRED_EXISTING_ACCOUNT);
              }
              // Validation runs on the BIND_MAIN queue. It yields FAILED_NO_ACCOUNT on failure and
              // null to mean "continue".
              ListenableFuture<AuthUiHelper$AuthFlowResult> validateSuccess =
                  Queues.BIND_MAIN.submit(
                      () -> !validateOrSwitchAccountsIfNeeded(null, null)
                          ? AuthUiHelper$AuthFlowResult.FAILED_NO_ACCOUNT
                          : null);
              // The rest of the chain runs on the disk queue.
              return Async.transform(validateSuccess,
                  (AsyncFunction<AuthUiHelper$AuthFlowResult, AuthUiHelper$AuthFlowResult>) aResult -> {
                    if (aResult == AuthUiHelper$AuthFlowResult.FAILED_NO_ACCOUNT) {
                      return Async.immediateFuture(aResult);
                    }
                    // The stored account is read only after validation has finished.
                    Account account = NSDepend.prefs().getAccount();
                    // A token is fetched first, then a fresh config. A failure in either step
                    // reaches the fallback below and becomes FAILED_NO_AUTH_TOKEN.
                    ListenableFuture<DotsShared$ClientConfig> freshConfigFuture =
                        Async.transform(
                            NSDepend.authHelper().getAuthTokenFuture(
                                account, false, false),
                            (AsyncFunction<Object, DotsShared$ClientConfig>) input -> NSDepend.configUtil()
                                .getFreshConfig(NSAsyncScope.userWriteToken(), 1, 0));
                    return Async.transform(freshConfigFuture,
                        new FTransform<Object, AuthUiHelper$AuthFlowResult>() {
                          @Override
                          public ListenableFuture<AuthUiHelper$AuthFlowResult> apply(Object input) {
                            // The pending retry start time is cleared only after a fresh config
                            // has arrived.
                            NSDepend.prefs().clearPendingAuthRetryStartTime();
                            return Async.immediateFuture(AuthUiHelper$AuthFlowResult.SUCCESS);
                          }

                          @Override
                          public ListenableFuture<? extends AuthUiHelper$AuthFlowResult> fallback(
                              Throwable t) {
                            return Async.immediateFuture(
                                AuthUiHelper$AuthFlowResult.FAILED_NO_AUTH_TOKEN);
                          }
                        });
                  }, Queues.disk());
            }

            // This is the fallback for a failed existence check, such as a token, request or parse
            // error. It also yields FAILED_NO_AUTH_TOKEN.
            @Override
            public ListenableFuture<? extends AuthUiHelper$AuthFlowResult> fallback(Throwable t) {
              return Async.immediateFuture(AuthUiHelper$AuthFlowResult.FAILED_NO_AUTH_TOKEN);
            }
          });
    } else {
      return Async.immediateFuture(AuthUiHelper$AuthFlowResult.FAILED_PLAY_SERVICES);
    }
  }

  /**
   * The async scope must be started first. Play services errors take priority over account
   * problems. The account comes from the intent's "authAccount" and "accountType" extras; when
   * validation fails, the no-account dialog is shown instead of continuing.
   */
  public final void startOrResumeAuthFlow() {
    checkAsyncScopeIsValid();
    int failureStats = checkForGooglePlayServices(getActivity());
    if (failureStats != ConnectionResult.SUCCESS) {
      // For example, error code 2 shown twice reuses the same dialog, while a change to 9 builds a
      // new one carrying code 9.
      if (googlePlayServicesErrorDialog == null
          || googlePlayServicesErrorDialog.getErrorCode() != failureStats) {
        googlePlayServicesErrorDialog = new GooglePlayServicesErrorDialog();
        googlePlayServicesErrorDialog.setRequestCode(713);
        // A new dialog may have no arguments yet. Any that exist are kept, and the error code is
        // added to them.
        Bundle args = googlePlayServicesErrorDialog.getArguments();
        if (args == null) {
          args = new Bundle();
        }
        args.putInt("errorCode", failureStats);
        googlePlayServicesErrorDialog.setArguments(args);
      }
      showDialogIfNotVisible(googlePlayServicesErrorDialog);
    } else if (!validateOrSwitchAccountsIfNeeded(
        getActivity().getIntent().getStringExtra("authAccount"),
        getActivity().getIntent().getStringExtra("accountType"))) {
      if (noGoogleAccountDialog == null) {
        noGoogleAccountDialog = new NoGoogleAccountDialog();
        noGoogleAccountDialog.setRequestCode(708);
      }
      showDialogIfNotVisible(noGoogleAccountDialog);
    } else {
      startOrResumeAuthFlowAfterAuth();
    }
  }

  /**
   * Main thread only. While a config request is pending, a resume does nothing.
   */
  private void startOrResumeAuthFlowAfterAuth() {
    AsyncUtil.checkMainThread();
    if (configFuture == null || configFuture.isDone()) {
      final Account account = NSDepend.prefs().getAccount();
      // This is checked before the new request starts.
      boolean preExistingConfig = NSDepend.configUtil().hasCachedConfig(account);

      configFuture =
          Async.transform(
              NSDepend.authHelper().getAuthTokenFuture(account, true, true),
              (AsyncFunction<Object, DotsShared$ClientConfig>) input -> NSDepend.configUtil()
                  .getFreshConfig(NSAsyncScope.userWriteToken(), 0, 0));
      // With a cached config, success is reported at once while the fresh request keeps running.
      // Otherwise AuthUiHelper$5 waits on configFuture, tied to the scope's token.
      if (preExistingConfig) {
        // If we had a config for this account prior to requesting, assume it there is good.
        onAuthSuccess();
      } else {
        Async.addCallback(configFuture, new AuthUiHelper$5(this, account), asyncScope.token());
      }
    }
  }

  public final FragmentActivity getActivity() {
    return fragment.getActivity();
  }

  private void checkAsyncScopeIsValid() {
    Preconditions.checkState(asyncScope.isStarted(), "Async scope must be started.");
  }

  /**
   * The code is recorded before launching so that onActivityResult can match the result.
   */
  public final void startActivityForResult(Intent intent, int requestCode) {
    AsyncUtil.checkMainThread();
    checkAsyncScopeIsValid();
    lastRequestCode = requestCode;
    LOGD.v("startActivityForResult(intent = %s, requestCode = %d)", intent, requestCode);
    getActivity().startActivityForResult(intent, requestCode);
  }

  /**
   * Takes the result of the request this helper started: an accepted one resumes the flow, any
   * other fails it. Results of other requests are left to the caller.
   */
  public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != lastRequestCode) {
      return false;
    }
    // The code is cleared before resuming, so a dialog or activity shown by the resumed flow can
    // record its own. For example, the no-account dialog uses 708: a 708 with RESULT_OK retries,
    // and any other result code fails.
    lastRequestCode = -1;
    if (resultCode == android.app.Activity.RESULT_OK) {
      startOrResumeAuthFlow();
    } else {
      onAuthFailure(requestCode);
    }
    return true;
  }

  /** A permission this helper asked for was granted or refused: the flow checks again. */
  public final boolean onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode != lastRequestCode) {
      return false;
    }
    // Every matching permission answer restarts the check; grantResults is not read here.
    lastRequestCode = -1;
    startOrResumeAuthFlow();
    return true;
  }

  /**
   * Main thread only. The request code is logged as the error code, then the flow's future fails
   * with a bare Throwable.
   */
  public final void onAuthFailure(int requestCode) {
    AsyncUtil.checkMainThread();
    sendAccountAuthFailedEvent(requestCode, null);
    AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
    authFuture.setException(new Throwable());
  }

  /**
   * Completing the future triggers the callback set in initializeFuture, which clears
   * lastRequestCode and stops the scope.
   */
  public final void onAuthSuccess() {
    AsyncUtil.checkMainThread();
    logAuthSuccessIfUserInitiatedRetry();
    authFuture.set(null);
  }

  /**
   * Returns null if there is no existing auth flow.
   */
  public final ListenableFuture<Object> existingAuthFlowFuture() {
    AsyncUtil.checkMainThread();
    return authFuture;
  }

  /**
   * Only a missing or cancelled future is replaced. A future that already succeeded or failed is
   * returned as it is.
   */
  public final ListenableFuture<Object> newOrExistingAuthFlowFuture() {
    AsyncUtil.checkMainThread();
    if (authFuture == null || authFuture.isCancelled()) {
      return newAuthFlowFuture();
    }
    return authFuture;
  }

  /**
   * The future must exist before the flow starts, because startOrResumeAuthFlow may call
   * onAuthSuccess right away when a config is cached. Restarting the scope also satisfies its
   * started-scope check.
   */
  public final ListenableFuture<Object> newAuthFlowFuture() {
    AsyncUtil.checkMainThread();
    initializeFuture();
    startOrResumeAuthFlow();
    return authFuture;
  }

  /**
   * The analytics event is flushed immediately. The warning log wraps the code and the
   * first-launch flag in ClientLoggingParameter.
   */
  public final void sendAccountAuthFailedEvent(int errorCode, Throwable throwable) {
    new AccountAuthFailedEvent(errorCode, throwable).withoutView().track(false);
    AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();

    ClientLoggingParameter errorCodeLog = new ClientLoggingParameter(1, errorCode);
    ClientLoggingParameter isFirstLaunchLog = new ClientLoggingParameter(1,
        NSDepend.prefs().getFirstLaunch());
    logger.atWarning().log(
        "AuthUiHelper account auth failed with cause %s and isFirstLaunch %s",
        errorCodeLog, isFirstLaunchLog);
  }

  /**
   * The dialog is built once with its request code and reused on later calls.
   */
  public final void showFirstTimeNoNetworkDialog() {
    if (firstTimeNoNetworkDialog == null) {
      firstTimeNoNetworkDialog = new FirstTimeNoNetworkDialog();
      firstTimeNoNetworkDialog.setRequestCode(710);
    }

    showDialogIfNotVisible(firstTimeNoNetworkDialog);
  }

  /**
   * A dialog that is already visible is skipped, so repeated calls do not stack copies. Otherwise
   * its request code becomes lastRequestCode so its result can be matched, and its class's simple
   * name serves as the tag.
   */
  public final void showDialogIfNotVisible(ResultingDialogFragment dialog) {
    if (!dialog.isVisible()) {
      String tag = dialog.getClass().getSimpleName();
      lastRequestCode = dialog.getRequestCode();
      LOGD.d("showDialogIfNotVisible: tag = %s, requestCode = %d", tag, lastRequestCode);
      AndroidUtil.showSupportDialogCarefully(getActivity(), dialog, tag, false);
    }
  }

  /**
   * Unlike instanceForActivity, this only looks up the fragment and never adds one.
   */
  public static boolean hasInstanceForActivity(FragmentActivity activity) {
    FragmentManager fm = activity.getSupportFragmentManager();
    return fm.findFragmentByTag(AUTH_FRAGMENT_TAG) != null;
  }

  private void logAuthSuccessIfUserInitiatedRetry() {
    // This only logs. The field is not reset here.
    if (userInitiatedAuthRetryRequestCode != -1) {
      ClientLoggingParameter requestCodeLog = new ClientLoggingParameter(1,
          userInitiatedAuthRetryRequestCode);
      logger.atWarning().log(
          "In-app auth retry success after failure with request code: %s", requestCodeLog);
    }
  }
}
