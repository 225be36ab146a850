package com.google.android.libraries.notifications.internal.periodic.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.Result;
import com.google.android.libraries.notifications.scheduled.ChimeTask;
import android.os.Bundle;
import java.util.Set;

/**
 * Stand-in for the notifications library's ChimePeriodicTask, which this program does not hold: it keeps what its
 * Dagger factory (ChimePeriodicTask_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class ChimePeriodicTask implements ChimeTask {
  final GnpAccountStorage gnpAccountStorage;
  final ChimeThreadStorageDirectAccessImpl chimeThreadStorageDirectAccessImpl;
  final PerGnpAccountProvider perGnpAccountProvider;
  final PerGnpAccountProvider perGnpAccountProvider2;
  final ChimeClearcutLogger chimeClearcutLogger;
  final Set set;

  public ChimePeriodicTask(GnpAccountStorage gnpAccountStorage, ChimeThreadStorageDirectAccessImpl chimeThreadStorageDirectAccessImpl, PerGnpAccountProvider perGnpAccountProvider, PerGnpAccountProvider perGnpAccountProvider2, ChimeClearcutLogger chimeClearcutLogger, Set set) {
    this.gnpAccountStorage = gnpAccountStorage;
    this.chimeThreadStorageDirectAccessImpl = chimeThreadStorageDirectAccessImpl;
    this.perGnpAccountProvider = perGnpAccountProvider;
    this.perGnpAccountProvider2 = perGnpAccountProvider2;
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.set = set;
  }

  /** The job's key: the name its job factory schedules it under. */
  @Override
  public String getKey() {
    return "CHIME_PERIODIC_JOB";
  }

  /** Runs once a day (the library's period is not held here; a plain day is taken). */
  @Override
  public long getPeriodMs() {
    return 24L * 60 * 60 * 1000;
  }

  @Override
  public boolean isPeriodic() {
    return true;
  }

  /** The library's periodic work (on the stored accounts and threads) is not held by this stand-in: nothing to do. */
  @Override
  public Result handleTask(Bundle extras) {
    return Result.SUCCESS;
  }
}
