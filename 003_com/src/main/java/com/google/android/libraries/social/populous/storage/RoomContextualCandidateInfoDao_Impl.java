/*
 * Holds the Room database that this DAO's callables, such as the last-used update, compile and run
 * their statements on.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;

/** Room's implementation of {@link RoomContextualCandidateInfoDao}. */
public final class RoomContextualCandidateInfoDao_Impl extends RoomContextualCandidateInfoDao {
  public final RoomDatabase __db;

  public RoomContextualCandidateInfoDao_Impl(RoomDatabase database) {
    this.__db = database;
  }
}
