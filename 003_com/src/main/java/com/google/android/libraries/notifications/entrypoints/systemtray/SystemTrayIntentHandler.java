/*
 * Turns a dismissal broadcast into a thread-state update for the receiver. validate filters on the
 * action and the presence of the id array, and runInBackgroundAsync relies on that filter, since
 * it hands the array to storage without checking it. The account resolved from the intent is used
 * for both the storage lookup and the event, so ids are always matched within that one account.
 * The method works in Kotlin continuation style: it passes its continuation straight through and
 * returns whatever the receiver's suspend call returns.
 */
package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.content.Intent;
import com.google.android.libraries.notifications.internal.events.NotificationEvent;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver;
import com.google.android.libraries.notifications.internal.systemtray.impl.PendingIntentHelper;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.notifications.frontend.data.common.ThreadStateUpdate$Builder;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Handles the intents the system tray sends to SystemTrayBroadcastReceiver: a dismissed
 * notification's threads (PendingIntentHelper's delete intent) are looked up in the thread storage
 * and handed to the receiver as a dismissal event, which takes them off the tray and the storage and
 * tells the back end.
 */
public final class SystemTrayIntentHandler implements GnpIntentHandler {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final ChimeReceiver chimeReceiver;
  final ChimeThreadStorage chimeThreadStorage;
  final Set set;
  final IntentAccountResolver intentAccountResolver;

  public SystemTrayIntentHandler(ChimeReceiver chimeReceiver, ChimeThreadStorage chimeThreadStorage, Set set, IntentAccountResolver intentAccountResolver) {
    this.chimeReceiver = chimeReceiver;
    this.chimeThreadStorage = chimeThreadStorage;
    this.set = set;
    this.intentAccountResolver = intentAccountResolver;
  }

  @Override
  public boolean validate(Intent intent) {
    // Both checks matter: an intent with the right action but no thread-id array is refused here
    // rather than reaching the storage lookup with null.
    return PendingIntentHelper.ACTION_THREAD_REMOVED.equals(intent.getAction())
        && intent.getStringArrayExtra(PendingIntentHelper.EXTRA_THREAD_IDS) != null;
  }

  @Override
  public Object runInBackgroundAsync(Intent intent, Timeout timeout, long fireTimestamp, Continuation<? super Unit> continuation) {
    GnpAccount account = intentAccountResolver.getAccount(intent);
    List<ChimeSystemTrayThread> threads =
        chimeThreadStorage.getThreadsById(
            account, intent.getStringArrayExtra(PendingIntentHelper.EXTRA_THREAD_IDS));
    // Logs how many threads storage returned for the ids, which is the number the event will
    // carry.
    logger.atVerbose().log("Notification dismissed for %d threads.", threads.size());
    // A fresh dismissal update is built for each broadcast from the static helper below, and the
    // intent's action travels with the event.
    NotificationEvent event =
        NotificationEvent.create(
            1, account, threads, getSystemTrayRemovedThreadStateUpdate(), intent.getAction(), null);
    // Because the continuation is passed through unchanged, this method suspends for as long as
    // the receiver's update does and resumes with its result.
    return chimeReceiver.updateThreadsAsync(event, continuation);
  }

  /** The state of threads the user dismissed: removed from the system tray. */
  static ThreadStateUpdate getSystemTrayRemovedThreadStateUpdate() {
    ThreadStateUpdate$Builder builder =
        (ThreadStateUpdate$Builder) ThreadStateUpdate.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite must come before the direct field write so that the write lands on the builder's
    // own copy and not on the shared default instance.
    builder.copyOnWrite();
    ThreadStateUpdate threadStateUpdate = (ThreadStateUpdate) builder.instance;
    threadStateUpdate.systemTrayBehavior_ = 2;
    // Sets the presence bit for systemTrayBehavior_; without it the field would read as unset
    // despite the value written above.
    threadStateUpdate.bitField0_ |= 8;
    return (ThreadStateUpdate) builder.build();
  }
}
