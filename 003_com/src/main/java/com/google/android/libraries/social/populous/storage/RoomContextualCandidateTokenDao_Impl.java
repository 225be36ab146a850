/*
 * Keeps the Room database this DAO of contextual candidate tokens works against; it declares no
 * queries of its own.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;

public final class RoomContextualCandidateTokenDao_Impl extends RoomContextualCandidateTokenDao {
  public final RoomDatabase __db;

  public RoomContextualCandidateTokenDao_Impl(RoomDatabase db) {
    this.__db = db;
  }
}
