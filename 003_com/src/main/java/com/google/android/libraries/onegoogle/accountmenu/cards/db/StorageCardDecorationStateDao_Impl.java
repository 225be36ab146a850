/*
 * Prepares two Room statement adapters over the given database: one inserts or replaces a whole
 * row, and one deletes a row by account. Each adapter takes its SQL from createQuery and fills the
 * placeholders through bind, in column order.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Writes and deletes the storage badges seen, by account (the table's key). */
public final class StorageCardDecorationStateDao_Impl implements StorageCardDecorationStateDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<StorageCardDecorationState> __insertionAdapterOfStorageCardDecorationState;
  public final EntityDeletionOrUpdateAdapter<StorageCardDecorationState>
      __deletionAdapterOfStorageCardDecorationState;

  public StorageCardDecorationStateDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfStorageCardDecorationState =
        new EntityInsertionAdapter<StorageCardDecorationState>(db) {
          @Override
          protected String createQuery() {
            // OR REPLACE overwrites the existing row with the same account key instead of failing
            // on the primary-key conflict.
            return "INSERT OR REPLACE INTO `StorageCardDecorationState` (`accountIdentifier`,`storageState`,"
                + "`lastDecorationConsumedTime`,`totalTimesConsumed`) VALUES (?,?,?,?)";
          }

          @Override
          protected void bind(SupportSQLiteStatement statement, StorageCardDecorationState state) {
            statement.bindString(1, state.accountIdentifier());
            // The enum is stored as its constant name, for example OUT_OF_STORAGE, so stored rows
            // depend on the constant names staying the same.
            statement.bindString(2, state.storageState().name());
            statement.bindLong(3, state.lastDecorationConsumedTime());
            // The int count widens to long, because bindLong is the only integer binding the
            // statement offers.
            statement.bindLong(4, state.totalTimesConsumed());
          }
        };
    this.__deletionAdapterOfStorageCardDecorationState =
        new EntityDeletionOrUpdateAdapter<StorageCardDecorationState>(db) {
          @Override
          protected String createQuery() {
            return "DELETE FROM `StorageCardDecorationState` WHERE `accountIdentifier` = ?";
          }

          @Override
          protected void bind(SupportSQLiteStatement statement, StorageCardDecorationState state) {
            // Only the key column is bound, so the other fields of the passed state don't affect
            // which row is deleted.
            statement.bindString(1, state.accountIdentifier());
          }
        };
  }
}
