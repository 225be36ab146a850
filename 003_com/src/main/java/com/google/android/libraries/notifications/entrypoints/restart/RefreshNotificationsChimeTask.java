/*
 * One-off ChimeTask whose handling refreshes the tray's notifications through the tray manager and
 * then reports success. Its scheduling values mark it as non-periodic with a zero period, under a
 * fixed key.
 */
package com.google.android.libraries.notifications.entrypoints.restart;

import android.os.Bundle;

import com.google.android.libraries.notifications.Result;
import com.google.android.libraries.notifications.Timeout;
import com.google.android.libraries.notifications.scheduled.ChimeTask;
import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApi;

import java.util.Objects;

/** One-off task that refreshes all notifications in the tray. */
public final class RefreshNotificationsChimeTask implements ChimeTask {

  private final ChimeTrayManagerApi chimeTrayManager;

  public RefreshNotificationsChimeTask(ChimeTrayManagerApi chimeTrayManager) {
    // A null tray manager is rejected here at construction, so handleTask never works with a null
    // field.
    this.chimeTrayManager = Objects.requireNonNull(chimeTrayManager);
  }

  @Override
  public long getPeriodMs() {
    return 0L;
  }

  @Override
  public final void getNetworkRequirementType$ar$edu$ar$ds() {}

  @Override
  public boolean isPeriodic() {
    return false;
  }

  @Override
  public final void getBackoffCriteria$ar$ds() {}

  @Override
  public String getKey() {
    return "restart_job_handler_key";
  }

  @Override
  public Result handleTask(Bundle extras) {
    // Passes an infinite timeout, so refreshAll is given no time limit. SUCCESS is returned
    // unconditionally once it returns, and any exception propagates instead.
    this.chimeTrayManager.refreshAll(Timeout.infinite());
    return Result.SUCCESS;
  }
}
