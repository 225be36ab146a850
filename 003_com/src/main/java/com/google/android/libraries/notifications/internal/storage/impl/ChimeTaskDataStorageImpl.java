/*
 * Keeps scheduled-task payloads in one chime_tasks table, one row per insertTaskData call. Rows
 * are read by job type in id order, deleted one by one by id, or deleted all together for an
 * account. A null account is written as an empty id with type 0, and insert and account-wide
 * delete use the same mapping, so the device's rows match both. Every public method is
 * synchronized on the instance, so calls on one instance never overlap.
 */
package com.google.android.libraries.notifications.internal.storage.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.libraries.notifications.internal.storage.ChimeTaskData;
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import java.util.ArrayList;
import java.util.List;

/** Scheduled tasks' data in the chime_tasks table of its own SQLite database. */
public final class ChimeTaskDataStorageImpl extends SQLiteOpenHelper implements ChimeTaskDataStorage {
  private static final String TABLE = "chime_tasks";

  public ChimeTaskDataStorageImpl(Context context) {
    // Schema version is 1 and there is no cursor factory. SQLiteOpenHelper calls onUpgrade only
    // when this number is above the stored version.
    super(context, "chime_tasks.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // AUTOINCREMENT stops ids from being reused, so ordering by _id gives insertion order.
    // account_specific_id is NOT NULL, which is why a missing account is written as an empty
    // string.
    db.execSQL(
        "CREATE TABLE chime_tasks (_id INTEGER PRIMARY KEY AUTOINCREMENT, job_type INTEGER NOT NULL,"
            + " account_specific_id TEXT NOT NULL, account_type INTEGER NOT NULL, payload BLOB)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  @Override
  public synchronized ChimeTaskData insertTaskData(GnpAccount account, int jobType, byte[] payload) {
    String accountSpecificId = account == null ? "" : account.getAccountSpecificId();
    int accountType = account == null ? 0 : account.getAccountType$ar$edu();
    ContentValues values = new ContentValues();
    values.put("job_type", jobType);
    values.put("account_specific_id", accountSpecificId);
    values.put("account_type", accountType);
    values.put("payload", payload);
    // insertOrThrow throws SQLException when the row cannot be written, instead of returning -1.
    // So the returned ChimeTaskData always carries a real row id.
    long id = getWritableDatabase().insertOrThrow(TABLE, null, values);
    return new ChimeTaskData(id, jobType, accountSpecificId, accountType, payload);
  }

  @Override
  public synchronized List<ChimeTaskData> getTaskData(int jobType) {
    List<ChimeTaskData> taskData = new ArrayList<>();
    // Results are ordered by _id ascending, oldest first. Try-with-resources closes the cursor
    // even if a column lookup throws.
    try (Cursor cursor =
        getReadableDatabase()
            .query(TABLE, null, "job_type = ?", new String[] {Integer.toString(jobType)}, null, null, "_id")) {
      while (cursor.moveToNext()) {
        taskData.add(
            new ChimeTaskData(
                cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                jobType,
                cursor.getString(cursor.getColumnIndexOrThrow("account_specific_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("account_type")),
                cursor.getBlob(cursor.getColumnIndexOrThrow("payload"))));
      }
    }
    return taskData;
  }

  @Override
  public synchronized void deleteTaskData(List<ChimeTaskData> taskData) {
    SQLiteDatabase db = getWritableDatabase();
    for (ChimeTaskData data : taskData) {
      db.delete(TABLE, "_id = ?", new String[] {Long.toString(data.id)});
    }
  }

  @Override
  public synchronized void deleteAllTaskData(GnpAccount account) {
    String accountSpecificId = account == null ? "" : account.getAccountSpecificId();
    int accountType = account == null ? 0 : account.getAccountType$ar$edu();
    // The type is bound as text, but SQLite applies the INTEGER column's affinity in the
    // comparison. For example, account ('abc', 2) deletes the rows whose account_specific_id is
    // 'abc' and whose account_type is 2.
    getWritableDatabase()
        .delete(
            TABLE,
            "account_specific_id = ? AND account_type = ?",
            new String[] {accountSpecificId, Integer.toString(accountType)});
  }
}
