package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.List;

/** The thread states DAO of a ChimeRoomDatabase; each call runs on a connection of the database. */
public final class ChimeThreadStateDao_Impl {
  private final RoomDatabase __db;
  public final EntityInsertAdapter __insertAdapterOfChimeThreadState = new ChimeThreadStateDao_Impl$1();
  public final EntityDeleteOrUpdateAdapter __updateAdapterOfChimeThreadState = new ChimeThreadStateDao_Impl$2();

  public ChimeThreadStateDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  /** Returns the new row's id; a row that breaks a constraint is skipped. */
  public long insertThreadState(ChimeThreadState threadState) {
    return (Long) DBUtil.performBlocking(__db, false, true, new ChimeThreadStateDao_Impl$$ExternalSyntheticLambda3(this, threadState));
  }

  public void updateThreadState(ChimeThreadState threadState) {
    DBUtil.performBlocking(__db, false, true, new ChimeThreadStateDao_Impl$$ExternalSyntheticLambda9(this, threadState));
  }

  /** The state stored for the thread, or null. */
  public ChimeThreadState getThreadState(String threadId) {
    return (ChimeThreadState) DBUtil.performBlocking(__db, true, false, new ChimeThreadStateDao_Impl$$ExternalSyntheticLambda5(threadId));
  }

  /** Runs a query of whole chime_thread_states rows, its values bound as text. */
  public List<ChimeThreadState> getThreadStates(String query, String[] args) {
    return (List<ChimeThreadState>) DBUtil.performBlocking(__db, true, false, new ChimeThreadStateDao_Impl$$ExternalSyntheticLambda8(query, args));
  }

  /** Deletes the states last modified before the given time. */
  public void deleteThreadStatesOlderThan(long timestampMs) {
    DBUtil.performBlocking(__db, false, true, new ChimeThreadStateDao_Impl$$ExternalSyntheticLambda2(timestampMs));
  }
}
