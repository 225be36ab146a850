package com.google.android.libraries.notifications.platform.internal.room;

import java.util.List;

/** Access to an account's thread table: read every thread, delete the given ones. */
public interface ChimeThreadDao {
  List<ChimeThreadEntity> getAllThreads();

  void deleteThreads(List<ChimeThreadEntity> threads);
}
