/*
 * The interception call starts the sync through handleNotification and attaches a callback that
 * counts success or failure. It then returns a drop result, so the push is never shown.
 * handleNotification fails at once when no account is selected. Otherwise it makes a syncer intent
 * from the context, requests a library sync and starts it.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import _COROUTINE._BOUNDARY;

import android.content.Context;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.sync.SyncerIntentBuilderBridge;
import com.google.apps.dots.android.modules.sync.SyncerIntentBuilderBridge$Factory;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Silent notification handler for a library refresh push: the syncer syncs the current account's
 * libraries. The push is never shown; its outcome is counted.
 */
public final class LibraryRefreshHandler extends ChimeNotificationHandler implements SilentNotificationHandler {
  /**
   * A new syncer intent builder is made for each push; none is kept between pushes.
   */
  private final SyncerIntentBuilderBridge$Factory syncerIntentBuilderFactory;
  private final Context context;
  private final Preferences preferences;
  private final ClientStreamz clientStreamz;

  public LibraryRefreshHandler(
      SyncerIntentBuilderBridge$Factory syncerIntentBuilderFactory,
      Context context,
      Preferences preferences,
      ClientStreamz clientStreamz) {
    this.syncerIntentBuilderFactory = syncerIntentBuilderFactory;
    this.context = context;
    this.preferences = preferences;
    this.clientStreamz = clientStreamz;
  }

  @Override
  public final ThreadInterceptor$InterceptionResult getInterceptionResult$ar$ds(ChimeThread thread) {
    // handleNotification always returns an already-completed future, so with the direct executor
    // the callback runs on this thread before the drop result is returned.
    Futures.addCallback(
        handleNotification$ar$ds(),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            // A success means only that the sync was started, not that it finished.
            clientStreamz.incrementChimeNotificationOutcomeCount("chime_silent_success");
          }

          @Override
          public void onFailure(Throwable e) {
            // The missing-account failure ends up here: it is counted as chime_silent_failure and
            // logged with its exception.
            clientStreamz.incrementChimeNotificationOutcomeCount("chime_silent_failure");
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atWarning(), "Failed to handle silent notification", "com/google/apps/dots/android/modules/notifications/chime/handlers/LibraryRefreshHandler", "onFailure", '<', "LibraryRefreshHandler.java", e);
          }
        },
        MoreExecutors.directExecutor());
    // The drop result is the same whatever the outcome was; only the counter tells a success from
    // a failure.
    return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.SILENT_NOTIFICATION);
  }

  /** Starts the library sync (the syncer takes the current account); done once it is started. */
  @Override
  public final ListenableFuture<Void> handleNotification$ar$ds() {
    // This is checked first so that no syncer intent is built when no account is selected.
    if (preferences.global().getCurrentAccount() == null) {
      return Futures.immediateFailedFuture(new IllegalStateException("No selected account"));
    }
    SyncerIntentBuilderBridge builder = syncerIntentBuilderFactory.create(context);
    // The library sync is requested on the builder before start is called.
    builder.syncLibraries$ar$ds();
    builder.start();
    // The future completes at once with null, without waiting for the sync.
    return Futures.immediateFuture(null);
  }
}
