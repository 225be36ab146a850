/*
 * Drives sign-in on the main thread, reports each stage to registered listeners and exposes the
 * outcome through one shared settable future. getAuthFlowFuture makes that future when none is
 * usable and calls startOrResumeAuthFlow, which checks Play services, validates the requested
 * account, then fetches a token and turns it into a client config. Results routed to
 * handleActivityResult resume, cancel or redirect the flow, but only for the request code last
 * stored through setLastRequestCode. onAuthSuccess and onAuthFutureCancelled complete the future
 * and record the outcome in authFlowStatus, which hasFailed and hasFailedAccountForbidden read.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.auth.AuthFlowListener;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.exceptions.ForbiddenAccessException;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Actual implementation of AuthFlowHelper. */
public final class AuthFlowHelperImpl implements AuthFlowHelper {
  public static final int AuthFlowHelperImpl$ar$NoOp = 0;
  private static final Logd LOGD = Logd.get(AuthFlowHelperImpl.class);
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/auth/AuthFlowHelperImpl");
  
  private final Context appContext;
  public final Preferences preferences;
  private final ChimeRegistrationInitiator chimeRegistrationInitiator;

  /**
   * Handed to every caller of getAuthFlowFuture until it is cancelled or replaced by a forced or
   * account-changing request; set to null on success and failed with an exception on cancellation.
   */
  private NSSettableFuture authFuture;
  /**
   * Token-then-config chain of the last started flow; while it is not done, startOrResumeAuthFlow
   * starts nothing new.
   */
  private ListenableFuture configFuture;

  /**
   * A copy-on-write set lets a listener add or remove listeners during a callback without breaking
   * the loops below, and adding the same listener twice keeps one entry.
   */
  public final Set<AuthFlowListener> authFlowListeners;

  /**
   * -1 means no result is expected; handleActivityResult rejects any other code and resets this to
   * -1 after accepting one, so each result is handled at most once.
   */
  private int lastRequestCode;
  /**
   * Account asked for by the caller or chosen in the picker result; cleared whenever a new future
   * is made, so it may be null when passed to validateOrSwitchAccountsIfNeeded.
   */
  private String lastRequestAccountName;
  private String lastRequestAccountType;

  public boolean showedSystemAuthPromptWithoutDialog;
  private int userInitiatedAuthRetryRequestCode;
  /**
   * Counts user retries since the last success; nonzero makes logAuthResultIfUserInitiatedRetry
   * log, and onAuthSuccess resets it to 0.
   */
  private int userInitiatedAuthRetryCount;
  // 0 idle, 1 started, 2 failed, 3 account forbidden, 4 cancelled, 5 succeeded.
  public int authFlowStatus;

  public AuthFlowHelperImpl(
      Context applicationContext,
      Preferences preferences,
      ChimeRegistrationInitiator chimeRegistrationInitiator) {
    authFlowListeners = new CopyOnWriteArraySet<>();
    userInitiatedAuthRetryRequestCode = -1;
    userInitiatedAuthRetryCount = 0;
    lastRequestCode = -1;
    authFlowStatus = 0;
    appContext = applicationContext;
    this.preferences = preferences;
    this.chimeRegistrationInitiator = chimeRegistrationInitiator;
  }

  /**
   * Ends the flow without success: sets the status, notifies listeners, flushes analytics and only
   * then fails authFuture with a bare Throwable, so callers see an exception rather than a
   * cancelled future.
   */
  private final void onAuthFutureCancelled(boolean accountForbidden) {
    AsyncUtil.checkMainThread();
    NSInject.get(LatencyMonitor.class).stopTimingEvent("StartActivity-getAuthToken");

    // A forbidden account keeps or takes the account-forbidden status; anything else becomes
    // cancelled.
    if (accountForbidden) {
      authFlowStatus = 3;
    } else if (authFlowStatus != 3) {
      // For example, status 3 followed by a cancel with false stays 3, so
      // hasFailedAccountForbidden keeps returning true.
      authFlowStatus = 4;
    }

    Iterator<AuthFlowListener> listeners = authFlowListeners.iterator();

    while (listeners.hasNext()) {
      AuthFlowListener listener = listeners.next();
      listener.onAuthFutureCancelled(accountForbidden);
    }

    AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();

    authFuture.setException(new Throwable());
  }

  private final void setLastRequestAccountNameAndType(String authAccount, String accountType) {
    lastRequestAccountName = authAccount;
    lastRequestAccountType = accountType;
  }

  /**
   * Each stage that fails notifies listeners and returns without completing authFuture, which
   * stays pending until a result or retry resumes the flow.
   */
  private final void startOrResumeAuthFlow() {
    AsyncUtil.checkMainThread();

    int result = NSInject.get(AuthHelper.class).checkForGooglePlayServices(appContext);
    // Any nonzero code counts as failure and is passed to listeners unchanged; the status is left
    // as it was.
    if (result != 0) {
      
      Iterator<AuthFlowListener> listeners = authFlowListeners.iterator();

      while (listeners.hasNext()) {
        AuthFlowListener listener = listeners.next();
        listener.onGooglePlayServicesFailed(result);
      }
    } else {
      if (!NSInject.get(AuthHelper.class)
          .validateOrSwitchAccountsIfNeeded(
              lastRequestAccountName, lastRequestAccountType)) {
        Iterator<AuthFlowListener> listeners = authFlowListeners.iterator();

        while (listeners.hasNext()) {
          AuthFlowListener listener = listeners.next();
          listener.onInvalidAccount();
        }
      } else {
        AsyncUtil.checkMainThread();
        // A call while an earlier config fetch is still running does nothing; that fetch's
        // callback finishes the flow.
        if (configFuture == null || configFuture.isDone()) {
          authFlowStatus = 1;

          Iterator<AuthFlowListener> listeners = authFlowListeners.iterator();

          while (listeners.hasNext()) {
            AuthFlowListener listener = listeners.next();
            listener.onAuthStarted();
          }

          // Read after validation, which may have switched the current account.
          Account account = preferences.global().getCurrentAccount();
          boolean hasCachedConfig = NSInject.get(ConfigUtil.class).hasCachedConfig(account);
          ListenableFuture authFuture =
              NSInject.get(AuthHelper.class).getAuthTokenFuture(account, true, true);
          configFuture =
              Async.transform(
                  authFuture,
                  new AuthFlowHelperImpl$$ExternalSyntheticLambda0());
          // With a cached config the flow succeeds at once; the token and config chain still runs,
          // but no callback is attached to it in this branch.
          if (hasCachedConfig) {
            onAuthSuccess();
          } else {
            Futures.addCallback(
                configFuture,
                new FutureCallback<DotsShared$ClientConfig>() {
                  @Override
                  public void onFailure(Throwable throwable) {
                    // ForbiddenAccessException maps to 3, any other failure to 2, matching the
                    // status codes above.
                    authFlowStatus =
                        throwable instanceof ForbiddenAccessException
                            ? 3
                            : 2;
                    Iterator<AuthFlowListener> listeners = authFlowListeners.iterator();

                    while (listeners.hasNext()) {
                      AuthFlowListener listener = listeners.next();
                      listener.onConfigFutureFailed(
                          throwable, showedSystemAuthPromptWithoutDialog);
                    }
                  }

                  @Override
                  public void onSuccess(DotsShared$ClientConfig clientConfig) {
                    onAuthSuccess();
                    // Cleared only on this path, after listeners have heard of the success.
                    preferences.global().clearPendingAuthRetryStartTime();
                  }
                },
                AsyncUtil.mainThreadExecutor);
          }
        }
      }
    }
  }

  public final void addListener(AuthFlowListener listener) {
    AsyncUtil.checkMainThread();
    authFlowListeners.add(listener);
  }

  /**
   * Returns the existing future unless it is missing, cancelled, forced or for another account.
   * Example: current account a, accountName b gives a change and a new flow; a null or empty name,
   * or no current account, never counts as a change.
   */
  public final NSSettableFuture getAuthFlowFuture(
      boolean forceNew, String accountName, String accountType) {
    AsyncUtil.checkMainThread();
    boolean accountChangeRequested = false;
    Account account = preferences.global().getCurrentAccount();
    if (!Platform.stringIsNullOrEmpty(accountName) && account != null) {
      String name = account.name;
      accountChangeRequested = !accountName.equals(name);
    }

    if (authFuture == null
        || authFuture.isCancelled()
        || forceNew
        || accountChangeRequested) {
      AsyncUtil.checkMainThread();
      AsyncUtil.checkMainThread();
      authFuture = new NSSettableFuture(true);
      userInitiatedAuthRetryRequestCode = -1;
      lastRequestAccountName = null;
      lastRequestAccountType = null;
      // Resetting first means a call without a name validates with null name and type rather than
      // a stale earlier request.
      if (!Platform.stringIsNullOrEmpty(accountName)) {
        setLastRequestAccountNameAndType(accountName, accountType);
      }

      startOrResumeAuthFlow();
    }

    return authFuture;
  }

  /**
   * Returns false when the code is not the awaited one, true once it is consumed; an awaited code
   * missing from the switch throws IllegalStateException.
   */
  public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    LOGD.d(
        "onActivityResult: lastRequestCode=%d, requestCode=%d, resultCode=%d",
        lastRequestCode, requestCode, resultCode);
    if (requestCode != lastRequestCode) {
      return false;
    }
    lastRequestCode = -1;
    Iterator<AuthFlowListener> listeners;
    switch (requestCode) {
      // Accepted and cleared without changing the flow; 715 is handled the same way.
      case 71:
        break;
      case 708:
        if (resultCode == Activity.RESULT_CANCELED) {
          onAuthFutureCancelled(false);
        } else if (resultCode == Activity.RESULT_OK) {
          listeners = authFlowListeners.iterator();

          while (listeners.hasNext()) {
            AuthFlowListener listener = listeners.next();
            listener.onNoGoogleAccountError();
          }
        } else if (resultCode == 2) {
          startOrResumeAuthFlow();
        }
        break;
      case 709:
        startOrResumeAuthFlow();
        break;
      case 710:
      case 711:
      case 717:
        // Results of user-initiated auth retries.
        if (resultCode == Activity.RESULT_OK) {
          // Remembered so logAuthResultIfUserInitiatedRetry can report which retry restarted the
          // flow.
          userInitiatedAuthRetryRequestCode = requestCode;
          startOrResumeAuthFlow();
        } else if (resultCode == Activity.RESULT_CANCELED) {
          onAuthFutureCancelled(false);
        } else if (resultCode == 3) {
          onAuthFutureCancelled(true);
        } else if (resultCode == 2) {
          listeners = authFlowListeners.iterator();

          while (listeners.hasNext()) {
            AuthFlowListener listener = listeners.next();
            listener.onSwitchAccountNeeded();
          }
        }
        break;
      case 712:
        startOrResumeAuthFlow();
        break;
      case 713:
        onAuthFutureCancelled(false);
        break;
      case 714:
        if (resultCode == Activity.RESULT_CANCELED) {
          // Passes the current forbidden state on, so a cancel never downgrades status 3.
          onAuthFutureCancelled(hasFailedAccountForbidden());
        } else if (resultCode == Activity.RESULT_OK) {
          // With RESULT_OK the data intent must be non-null; its account name and type become the
          // target of the resumed flow.
          String authAccount = data.getStringExtra("authAccount");
          String accountType = data.getStringExtra("accountType");
          setLastRequestAccountNameAndType(authAccount, accountType);
          startOrResumeAuthFlow();
        }
        break;
      case 715:
        break;
      default:
        throw new IllegalStateException("Unknown request code " + requestCode);
    }
    return true;
  }

  /**
   * True for failed, forbidden or cancelled; idle, started and succeeded all return false.
   */
  public final boolean hasFailed() {
    return authFlowStatus == 2
        || authFlowStatus == 3
        || authFlowStatus == 4;
  }

  public final boolean hasFailedAccountForbidden() {
    return authFlowStatus == 3;
  }

  public final boolean hasPendingAuthFlow() {
    AsyncUtil.checkMainThread();
    return authFuture != null && !authFuture.isDone();
  }

  /**
   * Logs at warning level only after at least one user retry; every value is marked as carrying no
   * user data.
   */
  public final void logAuthResultIfUserInitiatedRetry() {
    if (userInitiatedAuthRetryCount != 0) {
      ClientLoggingParameter authFlowStatus =
          new ClientLoggingParameter(
              ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
              this.authFlowStatus);
      ClientLoggingParameter requestCode =
          new ClientLoggingParameter(
              ClientLoggingParameter$UserDataContentType.NO_USER_DATA, userInitiatedAuthRetryRequestCode);
      ClientLoggingParameter retryCount =
          new ClientLoggingParameter(
              ClientLoggingParameter$UserDataContentType.NO_USER_DATA, userInitiatedAuthRetryCount);
      logger.atWarning()
               .withInjectedLogSite("com/google/apps/dots/android/newsstand/auth/AuthFlowHelperImpl", "logAuthResultIfUserInitiatedRetry", 441, "AuthFlowHelperImpl.java")
          .log(
              "In-app auth retry finished with result: %s after failure with request code: %s and number of user initialized auth retries: %s",
              authFlowStatus,
              requestCode,
              retryCount);
    }
  }

  /**
   * Sets status 5 and notifies listeners before completing authFuture, so listeners run while
   * hasPendingAuthFlow is still true.
   */
  public final void onAuthSuccess() {
    AsyncUtil.checkMainThread();
    NSInject.get(LatencyMonitor.class).stopTimingEvent("StartActivity-getAuthToken");
    authFlowStatus = 5;
    // Read before it is set so the registration block below can still tell this is the first
    // success.
    boolean showedAuthActivity = preferences.global().getShowedAuthActivity();
    if (!showedAuthActivity) {
      preferences.global().setShowedAuthActivity$ar$ds();
    }

    Iterator<AuthFlowListener> listeners = authFlowListeners.iterator();

    while (listeners.hasNext()) {
      AuthFlowListener listener = listeners.next();
      listener.onAuthSuccess();
    }

    logAuthResultIfUserInitiatedRetry();
    authFuture.set(null);
    userInitiatedAuthRetryCount = 0;
    if (!showedAuthActivity) {
      Account account = preferences.global().getCurrentAccount();
      PushMessageActionDirectorShim pushMessageActionDirectorShim =
          NSInject.get(PushMessageActionDirectorShim.class);
      NSAsyncScope.userWriteToken();
      pushMessageActionDirectorShim.schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(
          account, false);
      // Runs only on the first success recorded in preferences, together with the push
      // registration above.
      chimeRegistrationInitiator.registerActiveAccount(2);
    }
  }

  public final void removeListener(AuthFlowListener listener) {
    AsyncUtil.checkMainThread();
    authFlowListeners.remove(listener);
  }

  /**
   * Counts the retry, then forces a new future with no requested account, so the current account
   * is validated again.
   */
  public final void retryAuthFlowInitializedByUser() {
    userInitiatedAuthRetryCount = userInitiatedAuthRetryCount + 1;
    getAuthFlowFuture(true, null, null);
  }

  /**
   * Must be set before the matching activity starts, otherwise handleActivityResult ignores its
   * result.
   */
  public final void setLastRequestCode(int lastRequestCode) {
    this.lastRequestCode = lastRequestCode;
  }

  public final void setShowedSystemAuthPromptWithoutDialog(
      boolean showedSystemAuthPromptWithoutDialog) {
    this.showedSystemAuthPromptWithoutDialog = showedSystemAuthPromptWithoutDialog;
  }

}
