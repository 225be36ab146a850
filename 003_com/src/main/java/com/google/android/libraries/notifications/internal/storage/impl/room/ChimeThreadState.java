package com.google.android.libraries.notifications.internal.storage.impl.room;

import com.google.notifications.frontend.data.common.DeletionStatus;

/**
 * A row of chime_thread_states: the state a thread was last given on this device (read,
 * deleted, counted, shown in the tray), with the version it was given at. Enum states hold their
 * proto number plus one, as the threads do.
 */
public final class ChimeThreadState {
  public final long id;
  public final String threadId;
  public final long lastUpdatedVersion;
  public final int readState$ar$edu;
  public final DeletionStatus deletionStatus;
  public final int countBehavior$ar$edu;
  public final int systemTrayBehavior$ar$edu;
  public final long modifiedTimestamp;

  public ChimeThreadState(
      long id,
      String threadId,
      long lastUpdatedVersion,
      int readState$ar$edu,
      DeletionStatus deletionStatus,
      int countBehavior$ar$edu,
      int systemTrayBehavior$ar$edu,
      long modifiedTimestamp) {
    this.id = id;
    this.threadId = threadId;
    this.lastUpdatedVersion = lastUpdatedVersion;
    this.readState$ar$edu = readState$ar$edu;
    this.deletionStatus = deletionStatus;
    this.countBehavior$ar$edu = countBehavior$ar$edu;
    this.systemTrayBehavior$ar$edu = systemTrayBehavior$ar$edu;
    this.modifiedTimestamp = modifiedTimestamp;
  }

  /** The deletion status as the threads hold it: its number plus one, 0 when unset. */
  public int getDeletionStatus$ar$edu() {
    return deletionStatus == null ? 0 : deletionStatus.value + 1;
  }
}
