/*
 * Puts the threads received for an account in the system tray, and removes notifications when
 * later state updates call for it. receiveThreads holds the shared mutex for its whole run. Inside
 * it, newer stored states are merged into the threads, and threads whose state or expiration calls
 * for removal are removed. The rest pass through the plugins and the optional interceptor, and the
 * survivors are shown; then plugins are notified and removals and drops are logged. Suspending
 * tray and lock calls are run to completion with runBlocking, so both public methods block the
 * calling thread and never use the continuation they receive.
 */
package com.google.android.libraries.notifications.internal.presenter.impl;

import android.os.SystemClock;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.clearcut.ChimeLogEvent;
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.internal.events.RemovalInfo;
import com.google.android.libraries.notifications.internal.ext.ChimeSystemTrayThreadExtKt;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStateStorage;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeThreadState;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.plugins.ChimePlugin;
import com.google.android.libraries.notifications.plugins.ChimePlugin$PluginInterceptionResult;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.notifications.backend.logging.RemoveReason;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.frontend.data.common.DeletionStatus;
import com.google.notifications.frontend.data.common.SystemTrayBehavior;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import dagger.Lazy;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * Default implementation for {@link com.google.android.libraries.notifications.internal.presenter.ChimePresenter}
 */
final class ChimePresenterImpl implements ChimePresenter {
  public final SystemTrayManager systemTrayManager;
  /**
   * Resolved to a Set of ChimePlugin on every use, both for interception and for the receive and
   * update callbacks.
   */
  public final Lazy plugins;
  /** The selector of the app's thread interceptor; its default callback is the interceptor. */
  public final Lazy systemTrayThreadInterceptor;
  /**
   * Gives the thread-state storage for an account; receiveThreads reads stored states from it.
   */
  public final PerGnpAccountProvider threadStateStorageProvider;
  public final ChimeClearcutLogger logger;
  /**
   * Supplies the wall-clock time that expiration timestamps are compared against.
   */
  private final SystemClockImpl clock;
  /**
   * Taken only by receiveThreads, so two receives never interleave; updateThreads runs without it.
   */
  private final Mutex lock;

  public ChimePresenterImpl(
      SystemTrayManager systemTrayManager,
      Lazy plugins,
      Lazy systemTrayThreadInterceptor,
      ChimeClearcutLogger logger,
      PerGnpAccountProvider threadStateStorageProvider,
      SystemClockImpl clock,
      Mutex lock) {
    this.systemTrayManager = systemTrayManager;
    this.plugins = plugins;
    this.systemTrayThreadInterceptor = systemTrayThreadInterceptor;
    this.threadStateStorageProvider = threadStateStorageProvider;
    this.clock = clock;
    this.lock = lock;
    this.logger = logger;
  }

  /** Runs a suspending call of the tray or the lock to its end on the calling thread. */
  private static Object awaitBlocking(Function2 call) {
    try {
      // runBlocking with an empty context runs the coroutine in an event loop on the current
      // thread until the call returns.
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    } catch (InterruptedException e) {
      // Restores the interrupt flag before rethrowing unchecked, so code higher up can still see
      // the interruption.
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }

  @Override
  public Object receiveThreads(GnpAccount account, List threads,
      Timeout timeout, TraceInfo traceInfo, boolean flag, Continuation continuation) {
    // The lock is taken before the try, so a failure to acquire it never reaches the unlock in
    // finally.
    awaitBlocking((scope, c) -> lock.lock(null, (Continuation) c));
    try {
      // A null account looks up the storage of the device's threads instead of failing.
      ChimeThreadStateStorage storage = (ChimeThreadStateStorage) threadStateStorageProvider.forGnpAccount(account);
      // Threads keep their input order; some may now carry newer stored states.
      ImmutableList updatedThreads = updatedThreadsWithStoredThreadStates(account, storage, threads, traceInfo);
      // Groups interceptor drops by reason, so that one failure event is logged per reason, in the
      // enum's order.
      EnumMap threadInterceptionDroppedThreads = new EnumMap(ThreadInterceptor$DropReason.class);
      // Ids collected for a single batched removal after the loop.
      List<String> removedDevicesNotifications = new ArrayList();
      // Holds both removed and passed threads; it is only tested for emptiness to decide whether
      // plugins get onReceiveThreads.
      List<ChimeSystemTrayThread> displayedThreads = new ArrayList();
      int N = updatedThreads.size();
      for (int i = 0; i < N; i++) {
        ChimeSystemTrayThread chimeThread = (ChimeSystemTrayThread) updatedThreads.get(i);
        // An expiration of 0 or less means none. Otherwise microseconds become milliseconds; for
        // example 5_000_000 usec becomes 5_000 ms, and the thread counts as expired when that is
        // at or before the current time.
        if (shouldRemoveFromSystemTrayDueToState(chimeThread) || (chimeThread.expirationTimestampUsec > 0L && TimeUnit.MILLISECONDS.convert(chimeThread.expirationTimestampUsec, TimeUnit.MICROSECONDS) <= clock.currentTimeMillis())) {
          removedDevicesNotifications.add(chimeThread.getId());
          // Counted here so plugins are told about the receive even when every thread was removed.
          displayedThreads.add(chimeThread);
        } else {
          boolean shouldDisplay = true;
          // The first plugin that does not let the thread through drops it.
          for (ChimePlugin plugin : (Set<ChimePlugin>) this.plugins.get()) {
            Object interceptResult = plugin.interceptThread$ar$ds();
            if (interceptResult == null) {
              // A null plugin result throws NullPointerException and aborts the whole receive; the
              // finally block still releases the lock.
              throw null;
            }
            // Only NOT_INTERCEPTED lets the thread continue. A dropped thread is neither shown,
            // logged nor counted as handled.
            if (interceptResult != ChimePlugin$PluginInterceptionResult.NOT_INTERCEPTED) {
              shouldDisplay = false;
              break;
            }
          }
          if (shouldDisplay) {
            // When no interceptor is present, every thread that passed the plugins is shown.
            Optional interceptor = ((CallbackSelectorImpl) this.systemTrayThreadInterceptor.get()).get$ar$ds$4bf3827d_0();
            if (interceptor.isPresent()) {
              // elapsedRealtime is monotonic, so the measured latency does not change if the wall
              // clock is adjusted.
              long before = SystemClock.elapsedRealtime();
              // The interceptor sees the external form of the thread, not the internal entity.
              ThreadInterceptor$InterceptionResult result = (ThreadInterceptor$InterceptionResult) ((ThreadInterceptor) interceptor.get()).shouldInterceptAsync$ar$ds(account, ChimeSystemTrayThreadExtKt.toExternalChimeThread(chimeThread));
              long latencyMs = SystemClock.elapsedRealtime() - before;
              if (result.isIntercepted) {
                ThreadInterceptor$DropReason dropReason = result.dropReason;
                // The list for a reason is created on its first drop.
                if (!threadInterceptionDroppedThreads.containsKey(dropReason)) {
                  threadInterceptionDroppedThreads.put(dropReason, new ArrayList());
                }
                ((List)threadInterceptionDroppedThreads.get(dropReason)).add(chimeThread);
              } else {
                // Latency is recorded only for threads the interceptor lets through. Each such
                // thread overwrites the field, so traceInfo keeps the latency of the last one.
                if (traceInfo != null) {
                  traceInfo.threadInterceptorLatencyMs = latencyMs;
                }
                showNotification(account, chimeThread, flag, timeout, traceInfo);
              }
            } else {
              showNotification(account, chimeThread, flag, timeout, traceInfo);
            }
            // Threads the interceptor dropped are added here too, so they still trigger the plugin
            // callback.
            displayedThreads.add(chimeThread);
          }
        }
      }
      // Plugins are notified once per receive, not once per thread.
      if (!displayedThreads.isEmpty()) {
        Iterator pluginIterator = ((Set) plugins.get()).iterator();
        while (pluginIterator.hasNext()) {
          ChimePlugin plugin = (ChimePlugin) pluginIterator.next();
          plugin.onReceiveThreads$ar$ds();
        }
      }
      if (!removedDevicesNotifications.isEmpty()) {
        // The tray returns the threads it actually removed; only those are logged as remote
        // dismissals.
        List removedThreads = this.systemTrayManager.forceRemoveNotifications(account, removedDevicesNotifications, traceInfo, new RemovalInfo(RemoveReason.REMOVE_REASON_UNSPECIFIED, null));
        if (!removedThreads.isEmpty()) {
          logRemoteDismissal(account, removedThreads, traceInfo);
        }
      }
      Set<ThreadInterceptor$DropReason> keySet = threadInterceptionDroppedThreads.keySet();
      Iterator dropReasonIterator = keySet.iterator();
      while (dropReasonIterator.hasNext()) {
        ThreadInterceptor$DropReason dropReason = (ThreadInterceptor$DropReason) dropReasonIterator.next();
        List droppedThreads = (List) threadInterceptionDroppedThreads.get(dropReason);
        // Error type 4, one event per drop reason.
        ChimeLogEvent newFailureEvent = logger.newFailureEvent$ar$edu(4);
        newFailureEvent.withLoggingAccount$ar$ds(account);
        newFailureEvent.withChimeThreads$ar$ds(droppedThreads);
        newFailureEvent.dispatch();
      }
    } finally {
      // Runs even when showing, storage access or logging throws, so the mutex is never left held.
      lock.unlock(null);
    }
    // The work is already done by this point, so the method returns Unit without ever suspending.
    return Unit.INSTANCE;
  }

  /** Shows the thread for the account's target, muted when asked. */
  private void showNotification(GnpAccount account, ChimeSystemTrayThread thread, boolean muteNotification, Timeout timeout, TraceInfo traceInfo) {
    // Tray management instructions are always applied to notifications shown from a receive.
    ThreadProcessingContext context =
        ThreadProcessingContext.builder()
            .setNotificationTarget(NotificationTarget.toTarget(account))
            .setMuteNotification(muteNotification)
            .setApplyTrayManagementInstructions(true)
            .setTimeout(timeout)
            .setTraceInfo(traceInfo)
            .build();
    // Blocks until the tray manager has finished showing the thread.
    awaitBlocking((scope, c) -> systemTrayManager.showNotification(thread, context, (Continuation) c));
  }

  @Override
  public Object updateThreads(GnpAccount account, List threadIds,
      ThreadStateUpdate threadStateUpdate, int eventSource, RemovalInfo removalInfo, Continuation continuation) {
    boolean forceRemoval;
    // An empty id list does nothing at all, not even the plugin callbacks.
    if (!threadIds.isEmpty()) {
      int forNumber$ar$edu$e7e89c83_0 = SystemTrayBehavior.forNumber$ar$edu$e7e89c83_0(threadStateUpdate.systemTrayBehavior_);
      int forNumber$ar$edu$affa4a7a_0;
      // Tray behavior 3 forces removal; the test against 0 makes no difference, since 3 is already
      // nonzero.
      if (forNumber$ar$edu$e7e89c83_0 != 0 && forNumber$ar$edu$e7e89c83_0 == 3) {
        forceRemoval = true;
      } else {
        DeletionStatus deletionStatus = DeletionStatus.forNumber(threadStateUpdate.deletionStatus_);
        // The deletion status number is shifted up by one, with unknown numbers giving 0. For
        // example, a status with value 2 gives 3, which forces removal.
        forNumber$ar$edu$affa4a7a_0 = deletionStatus == null ? 0 : deletionStatus.value + 1;
        forceRemoval = forNumber$ar$edu$affa4a7a_0 != 0 && forNumber$ar$edu$affa4a7a_0 == 3;
      }
      if (forceRemoval) {
        // No trace info is passed, so this removal carries none.
        List removedThreads = this.systemTrayManager.forceRemoveNotifications(account, threadIds, null, removalInfo);
        // A remote dismissal is logged only when the event source is 4 and the tray removed at
        // least one thread.
        if (eventSource == 4 && !removedThreads.isEmpty()) {
          logRemoteDismissal(account, removedThreads, null);
        }
      }
      // Plugins hear about every non-empty update, whether or not anything was removed.
      for (ChimePlugin plugin : (Set<ChimePlugin>) plugins.get()) {
        plugin.onUpdateThreadStates$ar$edu$ar$ds();
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * A thread leaves the tray when its tray behavior or its deletion status equals 3; either one is
   * enough.
   */
  public static boolean shouldRemoveFromSystemTrayDueToState(ChimeSystemTrayThread chimeThread) {
    int systemTrayBehavior = chimeThread.systemTrayBehavior;
    int deletionStatus = chimeThread.deletionStatus;
    if (systemTrayBehavior != 3 && deletionStatus != 3) {
      return false;
    }
    return true;
  }

  private ImmutableList updatedThreadsWithStoredThreadStates(
      GnpAccount account, ChimeThreadStateStorage storage, List threads, TraceInfo traceInfo) {
    // The ids are gathered for one batched storage lookup instead of one query per thread.
    String[] arrayOfString = new String[threads.size()];
    for (int i = 0; i < threads.size(); i++) {
      arrayOfString[i] = ((ChimeSystemTrayThread) threads.get(i)).id;
    }
    List<ChimeThreadState> chimeThreadStateList =
        storage.getThreadStatesById(arrayOfString);
    // If storage returns two states for the same id, the later one wins.
    Map<String, ChimeThreadState> threadStateMap = new HashMap<>();
    for (ChimeThreadState chimeThreadState : chimeThreadStateList) {
      threadStateMap.put(chimeThreadState.threadId, chimeThreadState);
    }
    ImmutableList$Builder builder = ImmutableList.builderWithExpectedSize(threads.size());
    List<ChimeSystemTrayThread> filteredThreads = new ArrayList<>();
    for (int j = 0; j < threads.size(); j++) {
      ChimeSystemTrayThread chimeThread = (ChimeSystemTrayThread) threads.get(j);
      ChimeThreadState threadState = threadStateMap.get(chimeThread.id);
      // A stored state replaces the incoming one only when its version is strictly newer. For
      // example, stored 5 against incoming 4 replaces it, while 5 against 5 keeps the incoming
      // thread.
      if (threadState != null
          && threadState.lastUpdatedVersion > chimeThread.lastUpdatedVersion) {
        ChimeSystemTrayThread updatedThread =
            chimeThread.withStates(
                threadState.readState$ar$edu,
                threadState.getDeletionStatus$ar$edu(),
                threadState.countBehavior$ar$edu,
                threadState.systemTrayBehavior$ar$edu);
        // Collects only the threads that a newer stored state turns from showable into removable.
        if (((!shouldRemoveFromSystemTrayDueToState(chimeThread)) && (shouldRemoveFromSystemTrayDueToState(updatedThread)))) {
          filteredThreads.add(updatedThread);
        }
        // From here on the merged thread stands in for the incoming one, both in the result and in
        // the removal checks.
        chimeThread = updatedThread;
      }
      builder.add$ar$ds$4f674a09_0(chimeThread);
    }
    if (!filteredThreads.isEmpty()) {
      // One failure event of type 54 covers every thread collected above.
      ChimeLogEvent newFailureEvent = logger.newFailureEvent$ar$edu(54);
      newFailureEvent.withLoggingAccount$ar$ds(account);
      newFailureEvent.withChimeThreads$ar$ds(filteredThreads);
      newFailureEvent.dispatch();
    }
    return builder.build();
  }

  public final void logRemoteDismissal(GnpAccount account, List threads,
      TraceInfo traceInfo) {
    // A single DISMISSED_REMOTE interaction event covers all the given threads together.
    ChimeLogEvent newInteractionEvent = logger.newInteractionEvent(UserInteraction$InteractionType.DISMISSED_REMOTE);
    newInteractionEvent.withLoggingAccount$ar$ds(account);
    newInteractionEvent.withChimeThreads$ar$ds(threads);
    newInteractionEvent.dispatch();
  }
}
