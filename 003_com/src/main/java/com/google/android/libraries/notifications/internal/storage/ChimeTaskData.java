package com.google.android.libraries.notifications.internal.storage;

/**
 * Data kept for a scheduled task until it runs: the task's job type, the account it is for (empty
 * for the device) and its payload.
 */
public final class ChimeTaskData {
  public final long id;
  public final int jobType;
  public final String accountSpecificId;
  public final int accountType;
  public final byte[] payload;

  public ChimeTaskData(long id, int jobType, String accountSpecificId, int accountType, byte[] payload) {
    this.id = id;
    this.jobType = jobType;
    this.accountSpecificId = accountSpecificId;
    this.accountType = accountType;
    this.payload = payload;
  }
}
