/*
 * Serves the thread-storage interface by delegating. Reads and trash moves go to a
 * ChimeThreadStorageImpl wrapped around the given helper; inserts and whole-account removal call
 * the helper directly. Both paths share that one helper, so they work on the same databases. Each
 * insert is stamped with the clock's time at the moment of the call.
 */
package com.google.android.libraries.notifications.internal.storage.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.data.impl.ChimeThreadStorageHelper;
import com.google.android.libraries.notifications.data.impl.ChimeThreadStorageImpl;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import java.util.List;

/**
 * {@link ChimeThreadStorage} that reads and writes the thread databases on the calling thread:
 * the queries of {@link ChimeThreadStorageImpl}, the writes of its helper.
 */
public final class ChimeThreadStorageDirectAccessImpl implements ChimeThreadStorage {
  private final ChimeThreadStorageImpl threadStorage;
  private final ChimeThreadStorageHelper helper;
  private final SystemClockImpl clock;

  public ChimeThreadStorageDirectAccessImpl(ChimeThreadStorageHelper helper, SystemClockImpl clock) {
    this.helper = helper;
    this.clock = clock;
    // Built here rather than injected, so the wrapper's helper is always the same one used for
    // writes.
    this.threadStorage = new ChimeThreadStorageImpl(helper);
  }

  @Override
  public List<ChimeSystemTrayThread> getAllThreads(GnpAccount account) {
    return threadStorage.getAllThreads(account);
  }

  @Override
  public List<ChimeSystemTrayThread> getThreadsById(GnpAccount account, String... threadIds) {
    return threadStorage.getThreadsById(account, threadIds);
  }

  @Override
  public List<ChimeSystemTrayThread> getThreadsByGroupId(GnpAccount account, String groupId) {
    return threadStorage.getThreadsByGroupId(account, groupId);
  }

  @Override
  public boolean insertOrReplaceThread(GnpAccount account, ChimeSystemTrayThread thread) {
    // The helper's boolean result is returned unchanged as whether the thread was stored.
    return helper.insertThread(account, thread, clock.currentTimeMillis());
  }

  @Override
  public void moveThreadsToTrashById(GnpAccount account, String... threadIds) {
    threadStorage.moveThreadsToTrashById(account, threadIds);
  }

  @Override
  public void removeAllThreads(GnpAccount account) {
    // Empties the account's thread database through the helper.
    helper.clearDatabase(account);
  }
}
