/*
 * Generated Room DAO implementation that only holds the database it was given.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;

public final class RoomContextualCandidateContextDao_Impl extends RoomContextualCandidateContextDao {
  public final RoomDatabase __db;

  public RoomContextualCandidateContextDao_Impl(RoomDatabase db) {
    this.__db = db;
  }
}
