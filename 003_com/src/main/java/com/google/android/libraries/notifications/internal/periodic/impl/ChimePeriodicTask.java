package com.google.android.libraries.notifications.internal.periodic.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.Result;
import com.google.android.libraries.notifications.scheduled.ChimeTask;
import android.os.Bundle;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Set;

/**
 * The notifications library's daily task: the stored threads whose expiration time passed, of each
 * stored account and of the device, are moved to the trash.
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

  /** Runs once a day (no file gives the library's period; a plain day is taken). */
  @Override
  public long getPeriodMs() {
    return 24L * 60 * 60 * 1000;
  }

  @Override
  public boolean isPeriodic() {
    return true;
  }

  /** Moves the expired threads to the trash; a failed read of the accounts runs the task again later. */
  @Override
  public Result handleTask(Bundle extras) {
    List<GnpAccount> owners = new ArrayList<>();
    try {
      owners.addAll((List<GnpAccount>) ((GnpResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> gnpAccountStorage.getAllAccountsAsync(c))).getOrThrow());
    } catch (InterruptedException | RuntimeException e) {
      return Result.transientFailure(e);
    }
    owners.add(null);
    long nowUsec = System.currentTimeMillis() * 1000;
    for (GnpAccount owner : owners) {
      List<String> expired = new ArrayList<>();
      for (ChimeSystemTrayThread thread : chimeThreadStorageDirectAccessImpl.getAllThreads(owner)) {
        if (thread.getExpirationTimestampUsec() > 0 && thread.getExpirationTimestampUsec() < nowUsec) {
          expired.add(thread.getId());
        }
      }
      if (!expired.isEmpty()) {
        chimeThreadStorageDirectAccessImpl.moveThreadsToTrashById(owner, expired.toArray(new String[0]));
      }
    }
    return Result.SUCCESS;
  }
}
