/*
 * Shows error and status toasts, each built with the application context and posted to the main
 * thread through AsyncUtil, so callers may invoke these methods from any thread. The account and
 * upgrade messages check app visibility inside the posted task, so the check reflects the state
 * when the toast would appear. The other messages show regardless of visibility. Preferences
 * supplies the current account for the account message.
 */
package com.google.apps.dots.android.modules.widgets.toast.impl;

import android.accounts.Account;
import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;

public final class ErrorToastsImpl implements ErrorToasts {

  /**
   * Read at toast time by the account and upgrade messages; when it reports the app is not
   * visible, those toasts are dropped, not deferred.
   */
  public final AppVisibilityUtil appVisibilityUtilShim;
  public final Context appContext;
  public final Preferences prefs;

  @Override
  public final void notifyUserOfAccountProblem() {
    AsyncUtil.postOnMainThread(
        () -> {
          // Only show the message while the app is visible.
          if (!appVisibilityUtilShim.isVisible()) {
            return;
          }
          String message;
          // A null account means none is selected, so the generic no-account text is shown instead
          // of the auth problem text formatted with the account name.
          Account account = prefs.getAccount();
          if (account != null) {
            message = appContext.getString(R.string.auth_problem_message, account.name);
          } else {
            message = appContext.getString(R.string.no_account_selected);
          }
          Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
        });
  }

  @Override
  public final void notifyUserOfBadShareLink() {
    AsyncUtil.postOnMainThread(
        () ->
            Toast.makeText(appContext, R.string.share_edition_not_found, Toast.LENGTH_LONG).show());
  }

  @Override
  public final void notifyUserOfContentNotAvailableOffline() {
    AsyncUtil.postOnMainThread(
        () -> Toast.makeText(appContext, R.string.content_error_offline, Toast.LENGTH_LONG).show());
  }

  @Override
  public final void notifyUserOfRequiredUpgrade() {
    AsyncUtil.postOnMainThread(
        () -> {
          // Only show the message while the app is visible.
          if (!appVisibilityUtilShim.isVisible()) {
            return;
          }
          Toast.makeText(appContext, R.string.upgrade_required_short_message, Toast.LENGTH_LONG)
              .show();
        });
  }

  @Override
  public final void notifyUserOfNecessityToBeOnline() {
    // Shown regardless of app visibility, as the offline content message is.
    AsyncUtil.postOnMainThread(
        () -> Toast.makeText(appContext, R.string.must_be_online, Toast.LENGTH_SHORT).show());
  }

  @Override
  public final void notifyUserOfDownloadLater() {
    // Connectivity is read on the calling thread before posting, so the text reflects the state at
    // call time: connected picks the wait-for-Wi-Fi text, disconnected the wait-for-connection
    // text.
    boolean connected = com.google.apps.dots.android.modules.inject.NSInject.get(
        com.google.apps.dots.android.modules.system.NSConnectivityManager.class).isConnected;
    AsyncUtil.postOnMainThread(() -> Toast.makeText(appContext, connected
        ? R.string.download_when_on_wifi_toast_text : R.string.download_when_connected_toast_text,
        Toast.LENGTH_SHORT).show());
  }

  @Override
  public final void notifyUserOfSignInNecessaryToSubscribe$ar$ds(String message) {
    // The caller supplies the finished text, which is shown unchanged with a short duration.
    AsyncUtil.postOnMainThread(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
  }

  public ErrorToastsImpl(
      AppVisibilityUtil appVisibilityUtilShim, Context appContext, Preferences prefs) {
    this.appVisibilityUtilShim = appVisibilityUtilShim;
    this.appContext = appContext;
    this.prefs = prefs;
  }
}
