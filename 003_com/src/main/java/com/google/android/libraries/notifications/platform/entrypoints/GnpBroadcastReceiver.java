package com.google.android.libraries.notifications.platform.entrypoints;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.common.flogger.android.AndroidFluentLogger;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A receiver of the GnpSdk: it hands each valid intent to its {@link GnpIntentHandler} on a
 * background thread, keeping the broadcast alive until the handler is done. A receiver of an app
 * without the GnpSdk set up turns itself off when it may.
 */
public abstract class GnpBroadcastReceiver extends BroadcastReceiver {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
  /** A broadcast may run for 10 s; the handler gets most of it. */
  static final long TIMEOUT_MS = 9_000L;
  static final ExecutorService executor =
      Executors.newCachedThreadPool(
          runnable -> {
            Thread thread = new Thread(runnable, "GnpBroadcastReceiver");
            thread.setDaemon(true);
            return thread;
          });

  public abstract GnpIntentHandler getGnpIntentHandler(Context context);

  /** Whether the receiver may be turned off when the app does not use it. */
  public abstract boolean allowDisablingEntrypoint();

  /** Turns the receiver's component off. */
  public void disableEntryPoint$ar$ds(Context context) {
    context.getPackageManager().setComponentEnabledSetting(
        new ComponentName(context, getClass()),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) {
      return;
    }
    long fireTimestamp = System.currentTimeMillis();
    GnpIntentHandler handler;
    try {
      handler = getGnpIntentHandler(context);
    } catch (RuntimeException e) {
      logger.atWarning().withCause(e).log("No GnpSdk handler for %s.", getClass().getSimpleName());
      if (allowDisablingEntrypoint()) {
        disableEntryPoint$ar$ds(context);
      }
      return;
    }
    if (!handler.validate(intent)) {
      logger.atInfo().log("Ignoring intent %s.", intent.getAction());
      return;
    }
    PendingResult pendingResult = goAsync();
    executor.execute(
        () -> {
          Process.setThreadPriority(handler.getThreadPriority(intent));
          try {
            handler.runInBackground(intent, Timeout.fromMilliseconds(TIMEOUT_MS), fireTimestamp);
          } catch (RuntimeException e) {
            logger.atSevere().withCause(e).log("Failed to handle intent %s.", intent.getAction());
          } finally {
            if (pendingResult != null) {
              pendingResult.finish();
            }
          }
        });
  }
}
