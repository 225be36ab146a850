package com.google.android.libraries.notifications.internal.storage;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import java.util.List;

/**
 * The threads the GnpSdk has shown in the system tray, per account (a null account is the
 * device). Threads moved to the trash are no longer returned.
 */
public interface ChimeThreadStorage {
  List<ChimeSystemTrayThread> getAllThreads(GnpAccount account);

  List<ChimeSystemTrayThread> getThreadsById(GnpAccount account, String... threadIds);

  List<ChimeSystemTrayThread> getThreadsByGroupId(GnpAccount account, String groupId);

  /** Stores the thread in place of one of the same id; returns whether it was stored. */
  boolean insertOrReplaceThread(GnpAccount account, ChimeSystemTrayThread thread);

  /** Forgets the threads of the given ids. */
  void moveThreadsToTrashById(GnpAccount account, String... threadIds);

  /** Forgets every thread of the account. */
  void removeAllThreads(GnpAccount account);
}
