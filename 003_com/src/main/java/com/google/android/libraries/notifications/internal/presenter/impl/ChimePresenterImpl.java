package com.google.android.libraries.notifications.internal.presenter.impl;

import android.os.SystemClock;

import com.google.android.libraries.notifications.Timeout;
import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.data.ChimeThread$Builder;
import com.google.android.libraries.notifications.data.ChimeThreadState;
import com.google.android.libraries.notifications.data.ChimeThreadStateStorage;
import com.google.android.libraries.notifications.internal.clearcut.ChimeLogEvent;
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeLogEventImpl;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.plugins.ChimePlugin;
import com.google.android.libraries.notifications.proxy.AutoValue_ThreadInterceptor_InterceptionResult;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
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
import java.util.concurrent.locks.Lock;

/**
 * Default implementation for {@link com.google.android.libraries.notifications.internal.presenter.ChimePresenter}
 */
final class ChimePresenterImpl implements ChimePresenter {
  public final SystemTrayManager systemTrayManager;
  public final Lazy plugins;
  public final Lazy systemTrayThreadInterceptor;
  public final PerAccountProvider threadStateStorageProvider;
  public final ChimeClearcutLoggerImpl logger;
  private final Lock lock;

  public ChimePresenterImpl(
      SystemTrayManager systemTrayManager,
      Lazy plugins,
      Lazy systemTrayThreadInterceptor,
      ChimeClearcutLoggerImpl logger,
      PerAccountProvider threadStateStorageProvider,
      Lock lock) {
    this.systemTrayManager = systemTrayManager;
    this.plugins = plugins;
    this.systemTrayThreadInterceptor = systemTrayThreadInterceptor;
    this.threadStateStorageProvider = threadStateStorageProvider;
    this.lock = lock;
    this.logger = logger;
  }

  /**
   * The whole batch runs under the lock, so stored-state merges, tray changes and logging from
   * concurrent deliveries never interleave. The finally block releases the lock even if a plugin
   * or the tray throws.
   */
  @Override
  public void receiveThreads(ChimeAccount account, List threads,
      Timeout timeout, TraceInfo traceInfo, boolean flag) {
    lock.lock();
    try {
      // A null account looks up storage under a null account name instead of failing.
      String accountName = account == null ? null : account.getAccountName();
      ChimeThreadStateStorage storage = (ChimeThreadStateStorage) threadStateStorageProvider.forAccount(accountName);
      ImmutableList updatedThreads = updatedThreadsWithStoredThreadStates(account, storage, threads, traceInfo);
      EnumMap threadInterceptionDroppedThreads = new EnumMap(ThreadInterceptor$DropReason.class);
      List<String> removedDevicesNotifications = new ArrayList();
      List<ChimeThread> displayedThreads = new ArrayList();
      int N = updatedThreads.size();
      for (int i = 0; i < N; i++) {
        ChimeThread chimeThread = (ChimeThread) updatedThreads.get(i);
        // Expiration is in microseconds and is converted before comparing with wall-clock
        // milliseconds, e.g. 5,000,000 µs becomes 5,000 ms. A value of 0 or less means the thread
        // never expires.
        if (shouldRemoveFromSystemTrayDueToState(chimeThread) || (chimeThread.getExpirationTimestampUsec() > 0L && TimeUnit.MILLISECONDS.convert(chimeThread.getExpirationTimestampUsec().longValue(), TimeUnit.MICROSECONDS) <= System.currentTimeMillis())) {
          removedDevicesNotifications.add(chimeThread.getId());
          // Removed threads still count as handled, so they trigger the plugins' batch callback
          // below.
          displayedThreads.add(chimeThread);
        } else {
          boolean shouldDisplay = true;
          // The first plugin that does not let the thread through drops it.
          for (ChimePlugin plugin : (Set<ChimePlugin>) this.plugins.get()) {
            int interceptResult = plugin.interceptThread$ar$edu$ar$ds();
            if (interceptResult == 0) {
              throw null;
            }
            // Only 1 lets the thread continue. A dropped thread is neither shown, logged nor
            // counted as handled.
            if (interceptResult != 1) {
              shouldDisplay = false;
              break;
            }
          }
          if (shouldDisplay) {
            if (((Optional)this.systemTrayThreadInterceptor.get()).isPresent()) {
              // elapsedRealtime keeps the measurement free of wall-clock changes. The latency is
              // stored on traceInfo only for threads that are then shown.
              long before = SystemClock.elapsedRealtime();
              AutoValue_ThreadInterceptor_InterceptionResult result = (AutoValue_ThreadInterceptor_InterceptionResult)((ThreadInterceptor)((Optional)this.systemTrayThreadInterceptor.get()).get()).shouldIntercept(account, chimeThread);
              long latencyMs = SystemClock.elapsedRealtime() - before;
              if (result.isIntercepted) {
                ThreadInterceptor$DropReason dropReason = result.dropReason;
                // Threads are grouped by drop reason so that one failure event is logged per
                // reason after the loop.
                if (!threadInterceptionDroppedThreads.containsKey(dropReason)) {
                  threadInterceptionDroppedThreads.put(dropReason, new ArrayList());
                }
                ((List)threadInterceptionDroppedThreads.get(dropReason)).add(chimeThread);
              } else {
                traceInfo.threadInterceptorLatencyMs = latencyMs;
                systemTrayManager.showNotification(account, chimeThread, false, flag, timeout, null, traceInfo);
              }
            } else {
              systemTrayManager.showNotification(account, chimeThread, false, flag, timeout, null, traceInfo);
            }
            // Threads the interceptor dropped also reach this line, so they too count as handled.
            displayedThreads.add(chimeThread);
          }
        }
      }
      // Plugins are notified once per batch, and only if some thread was shown, removed or
      // intercepted.
      if (!displayedThreads.isEmpty()) {
        Iterator pluginIterator = ((Set) plugins.get()).iterator();
        while (pluginIterator.hasNext()) {
          ChimePlugin plugin = (ChimePlugin) pluginIterator.next();
          plugin.onReceiveThreads$ar$ds();
        }
      }
      if (!removedDevicesNotifications.isEmpty()) {
        // Only the threads in the returned list are logged as remote dismissals.
        List removedThreads = this.systemTrayManager.forceRemoveNotifications$ar$edu(account, removedDevicesNotifications, traceInfo, 8);
        if (!removedThreads.isEmpty()) {
          logRemoteDismissal(account, removedThreads, traceInfo);
        }
      }
      Set<ThreadInterceptor$DropReason> keySet = threadInterceptionDroppedThreads.keySet();
      Iterator dropReasonIterator = keySet.iterator();
      while (dropReasonIterator.hasNext()) {
        ThreadInterceptor$DropReason dropReason = (ThreadInterceptor$DropReason) dropReasonIterator.next();
        List droppedThreads = (List) threadInterceptionDroppedThreads.get(dropReason);
        // Error type 4 with event source 2. Drop reason and trace are set directly on the
        // implementation.
        ChimeLogEvent newFailureEvent = logger.newFailureEvent$ar$edu(4);
        newFailureEvent.withLoggingAccount$ar$ds(account);
        newFailureEvent.withChimeThreads$ar$ds(droppedThreads);
        ChimeLogEventImpl chimeLogEvent = (ChimeLogEventImpl) newFailureEvent;
        chimeLogEvent.eventSource$ar$edu = 2;
        chimeLogEvent.dropReason = dropReason;
        chimeLogEvent.traceInfo = traceInfo;
        newFailureEvent.dispatch();
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * An empty id list does nothing, not even plugin callbacks. Tray entries are force-removed only
   * when the update's tray behavior or deletion status is 3.
   */
  @Override
  public void updateThreads$ar$edu$ar$edu(ChimeAccount account, List threadIds,
      ThreadStateUpdate threadStateUpdate, int eventSource, int reason) {
    boolean forceRemoval;
    if (!threadIds.isEmpty()) {
      int forNumber$ar$edu$e7e89c83_0 = SystemTrayBehavior.forNumber$ar$edu$e7e89c83_0(threadStateUpdate.systemTrayBehavior_);
      int forNumber$ar$edu$affa4a7a_0;
      if (forNumber$ar$edu$e7e89c83_0 != 0 && forNumber$ar$edu$e7e89c83_0 == 3) {
        forceRemoval = true;
      } else {
        forNumber$ar$edu$affa4a7a_0 = DeletionStatus.forNumber$ar$edu$affa4a7a_0(threadStateUpdate.deletionStatus_);
        forceRemoval = forNumber$ar$edu$affa4a7a_0 != 0 && forNumber$ar$edu$affa4a7a_0 == 3;
      }
      if (forceRemoval) {
        List removedThreads = this.systemTrayManager.forceRemoveNotifications$ar$edu(account, threadIds, null, reason);
        // A dismissal is logged only for event source 4 and a non-empty returned list, and without
        // trace info.
        if (eventSource == 4 && !removedThreads.isEmpty()) {
          logRemoteDismissal(account, removedThreads, null);
        }
      }
      for (ChimePlugin plugin : (Set<ChimePlugin>) plugins.get()) {
        plugin.onUpdateThreadStates$ar$edu$ar$ds();
      }
    }
  }

  /**
   * True when either the tray behavior or the deletion status is 3. The same rule drives removal
   * in receiveThreads and the logging of threads hidden by stored state.
   */
  public static boolean shouldRemoveFromSystemTrayDueToState(ChimeThread chimeThread) {
    int systemTrayBehavior = chimeThread.getSystemTrayBehavior$ar$edu();
    int deletionStatus = chimeThread.getDeletionStatus$ar$edu();
    if (systemTrayBehavior != 3 && deletionStatus != 3) {
      return false;
    }
    return true;
  }

  /**
   * Overlays locally stored state onto incoming threads whose stored version is newer. The result
   * keeps the input order and size.
   */
  private ImmutableList updatedThreadsWithStoredThreadStates(
      ChimeAccount account, ChimeThreadStateStorage storage, List threads, TraceInfo traceInfo) {
    String[] arrayOfString = new String[threads.size()];
    for (int i = 0; i < threads.size(); i++) {
      arrayOfString[i] = ((ChimeThread) threads.get(i)).getId();
    }
    List<ChimeThreadState> chimeThreadStateList =
        storage.getThreadStatesById(arrayOfString);
    Map<String, ChimeThreadState> threadStateMap = new HashMap<>();
    for (ChimeThreadState chimeThreadState : chimeThreadStateList) {
      // If storage returns several states for one id, the last one wins.
      threadStateMap.put(chimeThreadState.getThreadId(), chimeThreadState);
    }
    ImmutableList$Builder builder = ImmutableList.builderWithExpectedSize(threads.size());
    List<ChimeThread> filteredThreads = new ArrayList<>();
    for (int j = 0; j < threads.size(); j++) {
      ChimeThread chimeThread = (ChimeThread) threads.get(j);
      ChimeThreadState threadState = threadStateMap.get(chimeThread.getId());
      // Only a strictly newer stored version applies; equal versions keep the incoming thread.
      // E.g. stored version 5 against incoming version 4 copies over read state, deletion status,
      // count behavior and tray behavior.
      if (threadState != null
          && threadState.getLastUpdatedVersion() > chimeThread.getLastUpdatedVersion()) {
        ChimeThread$Builder chimeThreadBuilder = chimeThread.toBuilder();
        chimeThreadBuilder.setReadState$ar$ds$ar$edu(threadState.getReadState$ar$edu());
        chimeThreadBuilder.setDeletionStatus$ar$ds$ar$edu(threadState.getDeletionStatus$ar$edu());
        chimeThreadBuilder.setCountBehavior$ar$ds$ar$edu(threadState.getCountBehavior$ar$edu());
        chimeThreadBuilder.setSystemTrayBehavior$ar$ds$ar$edu(threadState.getSystemTrayBehavior$ar$edu());
        ChimeThread updatedThread = chimeThreadBuilder.build();
        // Recorded only when the stored state is what turns a thread that would be shown into one
        // to remove.
        if (((!shouldRemoveFromSystemTrayDueToState(chimeThread)) && (shouldRemoveFromSystemTrayDueToState(updatedThread)))) {
          filteredThreads.add(updatedThread);
        }
        chimeThread = updatedThread;
      }
      builder.add$ar$ds$4f674a09_0(chimeThread);
    }
    if (!filteredThreads.isEmpty()) {
      // One failure event with error type 54 covers all such threads in the batch.
      ChimeLogEvent newFailureEvent = logger.newFailureEvent$ar$edu(54);
      newFailureEvent.withLoggingAccount$ar$ds(account);
      newFailureEvent.withChimeThreads$ar$ds(filteredThreads);
      ChimeLogEventImpl logEvent = (ChimeLogEventImpl) newFailureEvent;
      logEvent.eventSource$ar$edu = 2;
      logEvent.traceInfo = traceInfo;
      newFailureEvent.dispatch();
    }
    return builder.build();
  }

  /**
   * Logs a DISMISSED_REMOTE interaction for the given threads. traceInfo may be null, as
   * updateThreads passes it.
   */
  public final void logRemoteDismissal(ChimeAccount account, List threads,
      TraceInfo traceInfo) {
    ChimeLogEvent newInteractionEvent = logger.newInteractionEvent(UserInteraction$InteractionType.DISMISSED_REMOTE);
    newInteractionEvent.withLoggingAccount$ar$ds(account);
    newInteractionEvent.withChimeThreads$ar$ds(threads);
    ((ChimeLogEventImpl) newInteractionEvent).traceInfo = traceInfo;
    newInteractionEvent.dispatch();
  }
}
