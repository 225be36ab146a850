/*
 * Handles a silent push by refreshing the user's notification preferences and dropping the push
 * itself. getInterceptionResult starts the refresh through handleNotification, attaches a callback
 * to the resulting future, and returns a drop result at once, without waiting for the refresh.
 * handleNotification asks the push action director for fresh preferences for the current account
 * and maps any success to true.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import javax.inject.Inject;

/**
 * Silent notification handler to refresh notification preferences.
 */
public final class PreferencesRefreshHandler extends ChimeNotificationHandler implements SilentNotificationHandler {

  private final PushMessageActionDirectorShim pushMessageActionDirector;
  private final Preferences preferences;
  final ClientStreamz clientStreamz;

  @Inject
  public PreferencesRefreshHandler(
      PushMessageActionDirectorShim pushMessageActionDirector,
      Preferences preferences,
      ClientStreamz clientStreamz) {
    this.pushMessageActionDirector = pushMessageActionDirector;
    this.preferences = preferences;
    this.clientStreamz = clientStreamz;
  }

  /**
   * The data push is handled here (its outcome counted) and never shown.
   */
  @Override
  public final ThreadInterceptor$InterceptionResult getInterceptionResult$ar$ds(ChimeThread thread) {
    // The callback runs on whichever thread completes the future, because the direct executor is
    // used.
    Futures.addCallback(handleNotification$ar$ds(), new PreferencesRefreshHandler$1(this), MoreExecutors.directExecutor());
    // Returned before the refresh finishes; the silent-notification drop reason keeps the thread
    // from being shown.
    return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.SILENT_NOTIFICATION);
  }

  @Override
  public ListenableFuture handleNotification$ar$ds() {
    // A new user write token is taken on each call and passed with the request.
    AsyncToken token = NSAsyncScope.userWriteToken();
    // The director's result is discarded and replaced by true, so a completed future means the
    // request succeeded. A failure from the director passes through unchanged and reaches the
    // callback as a failure.
    return Futures.transform(
        pushMessageActionDirector.requestFreshNotificationPreferences(
            preferences.global().getCurrentAccount(), token),
        unused -> true,
        MoreExecutors.directExecutor());
  }
}
