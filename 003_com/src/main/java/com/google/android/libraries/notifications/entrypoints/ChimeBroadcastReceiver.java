/*
 * Runs each accepted broadcast on a shared pool of daemon threads. onReceive gets the subclass's
 * handler and lets it validate the intent. It then calls goAsync and passes the intent to
 * runInBackground with a 9 second timeout. The pending result is finished once the handler returns
 * or throws, which ends the broadcast. With no handler, the receiver may disable its own
 * component.
 */
package com.google.android.libraries.notifications.entrypoints;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.SystemClock;
import com.google.android.libraries.notifications.AutoValue_Timeout$Builder;
import com.google.android.libraries.notifications.Timeout;
import com.google.common.flogger.android.AndroidFluentLogger;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A receiver of the Chime entry points: it hands each valid intent to its
 * {@link ChimeIntentHandler} on a background thread, keeping the broadcast alive meanwhile. A
 * receiver of an app without Chime set up turns itself off when it may.
 */
public abstract class ChimeBroadcastReceiver extends BroadcastReceiver {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
  static final long TIMEOUT_MS = 9_000L;
  /**
   * A cached pool creates threads as needed and reuses idle ones. Daemon threads do not keep the
   * VM from exiting.
   */
  static final ExecutorService executor =
      Executors.newCachedThreadPool(
          runnable -> {
            Thread thread = new Thread(runnable, "ChimeBroadcastReceiver");
            thread.setDaemon(true);
            return thread;
          });

  public abstract ChimeIntentHandler getChimeIntentHandler(Context context);

  /** Whether the receiver may be turned off when the app does not use it. */
  public abstract boolean allowDisablingEntrypoint();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) {
      return;
    }
    ChimeIntentHandler handler;
    try {
      // A handler lookup that throws counts as no handler, so the receiver logs and may disable
      // itself rather than crash.
      handler = getChimeIntentHandler(context);
    } catch (RuntimeException e) {
      handler = null;
    }
    if (handler == null) {
      logger.atWarning().log("No Chime handler for %s.", getClass().getSimpleName());
      if (allowDisablingEntrypoint()) {
        // DONT_KILL_APP keeps the running process alive. The component stays disabled until
        // something enables it again.
        context.getPackageManager().setComponentEnabledSetting(
            new ComponentName(context, getClass()),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP);
      }
      return;
    }
    // Rejected intents return before goAsync, so their broadcast ends as soon as onReceive
    // returns.
    if (!handler.validate(intent)) {
      return;
    }
    ChimeIntentHandler validHandler = handler;
    PendingResult pendingResult = goAsync();
    executor.execute(
        () -> {
          // The priority is chosen per intent, by default the background priority from
          // ChimeIntentHandler.
          Process.setThreadPriority(validHandler.getThreadPriority(intent));
          try {
            // The timeout starts when the task runs on the pool thread, not when the broadcast
            // arrived.
            AutoValue_Timeout$Builder timeout = Timeout.builder$ar$class_merging$644a85dd_0();
            timeout.value = TIMEOUT_MS;
            timeout.setStartTime$ar$class_merging$ar$ds(SystemClock.uptimeMillis());
            validHandler.runInBackground(intent, timeout.build());
          } catch (RuntimeException e) {
            logger.atSevere().withCause(e).log("Failed to handle intent %s.", intent.getAction());
          } finally {
            // Inside finally, so the broadcast is finished even when the handler throws.
            if (pendingResult != null) {
              pendingResult.finish();
            }
          }
        });
  }
}
