/*
 * Looks up stored thread states by thread id in one account's database. It builds an IN query with
 * one bound parameter per id and passes it to the DAO.
 */
package com.google.android.libraries.notifications.internal.storage.impl;

import com.google.android.libraries.notifications.internal.storage.ChimeThreadStateStorage;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeThreadState;
import java.util.Collections;
import java.util.List;

/** Thread states of one account, kept in that account's ChimeRoomDatabase. */
public final class ChimeThreadStateStorageImpl implements ChimeThreadStateStorage {
  private final ChimeRoomDatabase database;

  public ChimeThreadStateStorageImpl(ChimeRoomDatabase database) {
    this.database = database;
  }

  @Override
  public List<ChimeThreadState> getThreadStatesById(String... threadIds) {
    // With no ids there can be no rows, so the database is not touched.
    if (threadIds.length == 0) {
      return Collections.emptyList();
    }
    StringBuilder query = new StringBuilder("SELECT * FROM chime_thread_states WHERE thread_id IN (");
    // For example, ids a, b, c produce "... thread_id IN (?,?,?)". The ids are bound as
    // parameters, never written into the SQL text.
    for (int i = 0; i < threadIds.length; i++) {
      query.append(i == 0 ? "?" : ",?");
    }
    query.append(")");
    return database.getThreadStateDao().getThreadStates(query.toString(), threadIds);
  }
}
