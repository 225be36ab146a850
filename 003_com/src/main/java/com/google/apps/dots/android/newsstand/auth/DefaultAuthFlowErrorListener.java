/*
 * Answers auth-flow callbacks for one FragmentActivity by showing dialogs or by starting
 * activities for a result. Each dialog is built the first time it is needed, then reused by this
 * instance. showDialogIfNotVisible shows a dialog only when no fragment tagged with the dialog's
 * class simple name is displayed. Launching an activity and showing a dialog both record the
 * request code through AuthFlowHelper.setLastRequestCode. Config failures branch three ways:
 * offline gives the no-network dialog; online with a prompt intent gives at most one system prompt
 * in a row; anything else gives the forbidden dialog or the handleConfigFailure hook.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.auth.AuthFlowListener;
import com.google.apps.dots.android.modules.auth.navigation.AddGoogleAccountIntentBuilder;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.exceptions.ForbiddenAccessException;
import com.google.apps.dots.android.modules.store.exceptions.NoAuthTokenException;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.auth.dialogs.FirstTimeNoNetworkDialog;
import com.google.apps.dots.android.newsstand.auth.dialogs.ForbiddenAccessErrorDialog;
import com.google.apps.dots.android.newsstand.auth.dialogs.GooglePlayServicesErrorDialog;
import com.google.apps.dots.android.newsstand.auth.dialogs.NoGoogleAccountDialog;
import com.google.apps.dots.android.newsstand.navigation.PickGoogleAccountIntentBuilder;
import com.google.common.flogger.GoogleLogger;

/**
 * Default handler for {@link AuthFlowListener} callbacks.
 */
public class DefaultAuthFlowErrorListener extends AuthFlowListener {
  private static final Logd LOGD = Logd.get(DefaultAuthFlowErrorListener.class);
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/auth/DefaultAuthFlowErrorListener");

  private final FragmentActivity activity;

  /**
   * These dialogs stay null until first use and are then kept for reuse.
   */
  private FirstTimeNoNetworkDialog firstTimeNoNetworkDialog;
  private NoGoogleAccountDialog noGoogleAccountDialog;
  private GooglePlayServicesErrorDialog googlePlayServicesErrorDialog;
  private ForbiddenAccessErrorDialog forbiddenAccessErrorDialog;

  protected DefaultAuthFlowErrorListener(final FragmentActivity fragmentActivity) {
    this.activity = fragmentActivity;
  }

  /** Hook for subclasses to react to a config failure; does nothing by default. */
  public void handleConfigFailure() {
  }

  /** Shows the forbidden access error dialog. */
  @Override
  public final void handleForbiddenAccessAuthError() {
    showForbiddenAccessErrorDialog();
  }

  @Override
  public final void onAuthFutureCancelled(boolean cancelSelf) {
    // Only when cancelSelf is true does finishAffinity close this activity and the activities
    // below it in the same affinity.
    if (cancelSelf) {
      activity.finishAffinity();
    }
  }

  @Override
  public final void onConfigFutureFailed(Throwable t, boolean showedSystemAuthPromptWithoutDialog) {
    logger.atWarning().withCause(t).log("AuthFlowErrorListenerImpl "
        + "onFailure while retrieving token and config. ");
    NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
    if (connectivityManager.isConnected) {
      Intent promptIntent = null;
      // This walks the cause chain and uses the first NoAuthTokenException's prompt intent. For
      // example, a wrapper exception whose cause is a NoAuthTokenException still yields that
      // cause's intent.
      for (Throwable th = t; th != null; th = th.getCause()) {
        if (th instanceof NoAuthTokenException) {
          NoAuthTokenException ntoex = (NoAuthTokenException) th;
          promptIntent = ntoex.promptIntent;
          break;
        }
      }
      if (promptIntent != null) {
        // Without FLAG_ACTIVITY_NEW_TASK, startActivityForResult delivers the prompt's real result
        // to this activity instead of an immediate cancel.
        promptIntent.setFlags(promptIntent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      AuthFlowHelper authFlowHelper = NSInject.get(AuthFlowHelper.class);

      // The flag set to true here comes back in as showedSystemAuthPromptWithoutDialog. On the
      // next failure the else branch runs and resets it to false, so prompts alternate with dialog
      // or retry handling.
      if (!showedSystemAuthPromptWithoutDialog && promptIntent != null) {
        authFlowHelper.setShowedSystemAuthPromptWithoutDialog(true);
        startActivityForResult(promptIntent, 712);
      } else {
        authFlowHelper.setShowedSystemAuthPromptWithoutDialog(false);
        // Only the top-level throwable is checked here, not its causes.
        if (t instanceof ForbiddenAccessException) {
          showForbiddenAccessErrorDialog();
        } else {
          // Some other problem. Retry.
          handleConfigFailure();
        }
      }
    } else {
      showFirstTimeNoNetworkDialog();
    }
  }

  @Override
  public final void onGooglePlayServicesFailed(int errorCode) {
    // A new dialog is built only when none exists or the stored error code differs. With the same
    // code, the existing instance is shown again.
    if (googlePlayServicesErrorDialog == null || googlePlayServicesErrorDialog.getErrorCode() != errorCode) {
      googlePlayServicesErrorDialog = new GooglePlayServicesErrorDialog();
      googlePlayServicesErrorDialog.setRequestCode(713);
      Bundle arguments = googlePlayServicesErrorDialog.getArguments();
      // A fragment with no arguments set returns null, so a Bundle is created before "errorCode"
      // is stored.
      if (arguments == null) {
        arguments = new Bundle();
      }
      arguments.putInt("errorCode", errorCode);
      googlePlayServicesErrorDialog.setArguments(arguments);
    }
    showDialogIfNotVisible(googlePlayServicesErrorDialog);
  }

  @Override
  public final void onInvalidAccount() {
    // Prompt the user to sign into an account.
    if (noGoogleAccountDialog == null) {
      noGoogleAccountDialog = new NoGoogleAccountDialog();
      noGoogleAccountDialog.setRequestCode(708);
    }
    // If the dialog is already displayed, nothing happens and the last request code stays as it
    // was.
    showDialogIfNotVisible(noGoogleAccountDialog);
  }

  @Override
  public final void onNoGoogleAccountError() {
    AddGoogleAccountIntentBuilder builder = new AddGoogleAccountIntentBuilder(activity);
    // The activity is assigned again after construction, because build reads this field.
    builder.activity = activity;
    startActivityForResult(builder.build(), 709);
  }

  @Override
  public final void onSwitchAccountNeeded() {
    Intent intent = new PickGoogleAccountIntentBuilder(activity).build();
    startActivityForResult(intent, 714);
  }

  private static void setLastRequestCode(int lastRequestCode) {
    NSInject.get(AuthFlowHelper.class).setLastRequestCode(lastRequestCode);
  }

  private void startActivityForResult(Intent intent, int requestCode) {
    // The call must run on the main thread with a non-null activity. The request code is recorded
    // before launch, so the helper can match the result later.
    AsyncUtil.checkMainThread();
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(activity);
    setLastRequestCode(requestCode);
    LOGD.v("startActivityForResult(intent = %s, requestCode = %d)", intent, requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  void showFirstTimeNoNetworkDialog() {
    if (firstTimeNoNetworkDialog == null) {
      firstTimeNoNetworkDialog = new FirstTimeNoNetworkDialog();
      firstTimeNoNetworkDialog.setRequestCode(710);
    }
    showDialogIfNotVisible(firstTimeNoNetworkDialog);
  }

  private void showForbiddenAccessErrorDialog() {
    if (forbiddenAccessErrorDialog == null) {
      forbiddenAccessErrorDialog = new ForbiddenAccessErrorDialog();
      forbiddenAccessErrorDialog.setCancelable(false);
      forbiddenAccessErrorDialog.setRequestCode(717);
    }
    showDialogIfNotVisible(forbiddenAccessErrorDialog);
  }

  void showDialogIfNotVisible(ResultingDialogFragment fragment) {
    // Using the class simple name as the tag allows at most one displayed instance per dialog
    // class.
    String tag = fragment.getClass().getSimpleName();
    if (AndroidUtil.getDisplayedFragmentByTag(activity, tag) == null) {
      setLastRequestCode(fragment.getRequestCode());
      LOGD.d("showDialogIfNotVisible: tag = %s, requestCode = %d", tag, fragment.getRequestCode());
      AndroidUtil.showSupportDialogCarefully(activity, fragment, tag, false);
    }
  }
}
