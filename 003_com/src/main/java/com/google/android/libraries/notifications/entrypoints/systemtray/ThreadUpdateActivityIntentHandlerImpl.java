package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.app.Activity;
import android.content.Intent;
import com.google.android.libraries.notifications.internal.events.NotificationEvent;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver;
import com.google.android.libraries.notifications.internal.systemtray.impl.PendingIntentHelper;
import com.google.android.libraries.notifications.internal.systemtray.impl.ThreadStateUpdateHelper;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.android.libraries.notifications.plugins.ChimePlugin;
import com.google.common.flogger.android.AndroidFluentLogger;
import dagger.Lazy;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Handles a notification click: the app's activity opened with PendingIntentHelper's content
 * intent. Off the main thread, the clicked threads are looked up in the thread storage and handed
 * to the receiver as a click event (marked read and, unless a thread asks to stay, taken off the
 * tray), after the plugins are told of the click.
 */
public final class ThreadUpdateActivityIntentHandlerImpl implements ThreadUpdateActivityIntentHandler {
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
  public static final Companion Companion = new Companion();

  final Lazy lazy;
  final Lazy lazy2;
  final Lazy lazy3;
  final Lazy lazy4;
  final GnpPhenotypeContextInitImpl gnpPhenotypeContextInitImpl;
  final IntentAccountResolver intentAccountResolver;

  /**
   * The lazy executor, thread storage, receiver and plugins, in ThreadUpdateActivityIntentHandlerImpl_Factory's order.
   */
  public ThreadUpdateActivityIntentHandlerImpl(Lazy lazy, Lazy lazy2, Lazy lazy3, Lazy lazy4, GnpPhenotypeContextInitImpl gnpPhenotypeContextInitImpl, IntentAccountResolver intentAccountResolver) {
    this.lazy = lazy;
    this.lazy2 = lazy2;
    this.lazy3 = lazy3;
    this.lazy4 = lazy4;
    this.gnpPhenotypeContextInitImpl = gnpPhenotypeContextInitImpl;
    this.intentAccountResolver = intentAccountResolver;
  }

  @Override
  public void handleIntent(Activity activity, Intent intent) {
    ((GnpExecutorApi) lazy.get()).execute(() -> handleClick(intent));
  }

  /** Handles the click on the calling thread. */
  void handleClick(Intent intent) {
    GnpAccount account = intentAccountResolver.getAccount(intent);
    List<ChimeSystemTrayThread> threads =
        ((ChimeThreadStorage) lazy2.get())
            .getThreadsById(account, intent.getStringArrayExtra(PendingIntentHelper.EXTRA_THREAD_IDS));
    for (ChimePlugin plugin : (Set<ChimePlugin>) lazy4.get()) {
      plugin.onThreadsSystemTrayClick$ar$ds();
    }
    NotificationEvent event =
        NotificationEvent.create(
            1, account, threads,
            ThreadStateUpdateHelper.getSystemTrayClickedThreadStateUpdate$ar$ds(threads),
            intent.getAction(), null);
    try {
      BuildersKt.runBlocking(
          EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> ((ChimeReceiver) lazy3.get()).updateThreadsAsync(event, continuation));
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      logger.atWarning().withCause(e).log("Interrupted while handling a notification click.");
    }
  }

  /** The static side the lifecycle callback calls. */
  public static final class Companion {
    /** Whether the intent is PendingIntentHelper's content intent of a notification. */
    public final boolean isNotificationActivityIntent$ar$ds(Intent intent) {
      return PendingIntentHelper.ACTION_THREAD_CLICKED.equals(intent.getAction())
          && intent.getStringArrayExtra(PendingIntentHelper.EXTRA_THREAD_IDS) != null;
    }
  }
}
