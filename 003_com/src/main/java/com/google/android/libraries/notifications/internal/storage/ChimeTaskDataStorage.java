package com.google.android.libraries.notifications.internal.storage;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import java.util.List;

/** The data of scheduled tasks, kept until the tasks run or are cancelled. */
public interface ChimeTaskDataStorage {
  /** Stores one payload for a task of the type, for the account (null: the device). */
  ChimeTaskData insertTaskData(GnpAccount account, int jobType, byte[] payload);

  /** All stored data of tasks of the type, oldest first. */
  List<ChimeTaskData> getTaskData(int jobType);

  void deleteTaskData(List<ChimeTaskData> taskData);

  /** Deletes the stored data of every task of the account (null: the device). */
  void deleteAllTaskData(GnpAccount account);
}
