/*
 * Shows a confirmation dialog for clearing all notification data and, when the user confirms, does
 * the clear in two stages. The OK handler asks pushMessageActionDirector to clear the server-side
 * data, which returns a future. Only when that future succeeds does the callback wipe the
 * account's local notification state, delete the stored recent-notifications collection from
 * nsStore and show a success snackbar. A failed future is logged and reported with a failure
 * snackbar, and local data is left as it was. The Hilt base class fills the injected fields when
 * the fragment attaches.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.Map;

import android.support.v7.app.AlertDialog$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
/** A warning dialog that is displayed before clearing server-side notification data. */
public final class ClearNotificationsWarningDialog extends Hilt_ClearNotificationsWarningDialog {
  public static final Logd LOGD = Logd.get(NotificationSettingsHelper.class);

  /**
   * Set by the base class's inject() on attach, so each is null until then, and the OK handler
   * dereferences all of them.
   */
  public PushMessageActionDirectorShim pushMessageActionDirector;
  public Preferences prefs;
  public Context appContext;
  public NSStore nsStore;
  public ServerUris serverUris;
  public SnackbarUtil snackbarUtil;

  /**
   * User-scoped token shared by the clear request, the store cleanup and the callback dispatch;
   * its account picks which recent-notifications entry is deleted.
   */
  public final AsyncToken asyncToken = NSAsyncScope.userToken();

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());

    builder.setTitle(getString(R.string.notification_clear_all));
    builder.setMessage(getString(R.string.notification_clear_all_warning));
    builder.setPositiveButton(
        R.string.ok,
        (dialog, which) -> {
          // asyncToken is also passed as the callback's executor, so onSuccess and onFailure are
          // dispatched through that token.
          Futures.addCallback(
              pushMessageActionDirector.clearNotificationData(asyncToken),
              new FutureCallback() {
                @Override
                public void onSuccess(Object result) {
                  // The server-side data is cleared, now we do local-side cleanup.
                  NSNotificationsInteractor.clearNotificationsForCurrentAccount(prefs, appContext);
                  // Update the recent notification tab.
                  NSStore nsStoreImpl = nsStore;
                  AsyncToken token = asyncToken;
                  StoreRequest$Builder storeRequestBuilder = StoreRequest.builder();
                  // Identifies the stored recent-notifications collection for the token's account,
                  // as a collection root, so that this one entry can be deleted.
                  storeRequestBuilder.setId$ar$ds$a16d38d9_0(
                      serverUris.getRecentNotifications(token.account));
                  storeRequestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
                  StoreRequest storeRequest = storeRequestBuilder.build();
                  Map accountScopes = NSAsyncScope.accountScopes;
                  // The delete runs under a new token for the same account rather than under the
                  // user token itself.
                  AsyncToken token2 = new AsyncToken(token.account);
                  nsStoreImpl.deleteFileFromStore(token2, storeRequest);
                  // Shows a success snackbar.
                  NSActivity activity = NSActivity.currentActivity;
                  // With no current activity the snackbar is skipped, but the server and local
                  // cleanup above has already happened.
                  if (activity != null) {
                    snackbarUtil.showSnackbar(
                        activity, activity.getString(R.string.notification_clear_all_success), null);
                  }
                }

                @Override
                public void onFailure(Throwable throwable) {
                  // On failure nothing local is cleared and nothing is retried; the user only sees
                  // the failure message.
                  LOGD.w(throwable, "Clear notification data failed");
                  NSActivity activity = NSActivity.currentActivity;
                  if (activity != null) {
                    snackbarUtil.showSnackbar(
                        activity, activity.getString(R.string.notification_clear_all_failed), null);
                  }
                }
              },
              asyncToken);
        });
    // A null listener means Cancel just dismisses the dialog without touching any data.
    builder.setNegativeButton(R.string.cancel, null);

    return builder.create();
  }
}
