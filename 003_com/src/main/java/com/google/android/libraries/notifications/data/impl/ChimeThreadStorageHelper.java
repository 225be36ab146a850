/*
 * Stores ChimeSystemTrayThread rows in a per-account SQLite table and reads them back. database
 * opens or reuses one SQLiteOpenHelper per file name, kept in a map shared by every call and
 * guarded by this object's lock together with clearDatabase. insertThread writes a thread with the
 * system tray flag set. executeRemoveReference clears that flag on rows matching the given clauses
 * and drops rows left with no flag, and executeQuery reads matching rows back through fromCursor.
 * Protobuf fields are stored as serialized blobs and parsed back with parse, which turns bad bytes
 * into null.
 */
package com.google.android.libraries.notifications.data.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.safesql.utils.SafeSql;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.NotificationLimitBehavior;
import com.google.notifications.frontend.data.common.NotificationSlot;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SQLite databases of the shown threads, one per account. A row's "reference" holds flags of
 * what still needs the thread; bit 1 is the system tray. A row no flag refers to is deleted.
 */
public final class ChimeThreadStorageHelper {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
  static final String TABLE = "threads";
  /**
   * The bit in the reference column that marks a row as held by the system tray.
   * executeRemoveReference masks with its complement.
   */
  static final int SYSTEM_TRAY_REFERENCE = 1;

  private final Context context;
  /**
   * Helpers keyed by databaseName, so each file is opened once and its connection reused until
   * clearDatabase removes it.
   */
  private final Map<String, SQLiteOpenHelper> databases = new HashMap<>();

  public ChimeThreadStorageHelper(Context context) {
    this.context = context;
  }

  /** The file name of the account's database; the device's own threads have their own file. */
  static String databaseName(GnpAccount account) {
    // An account's rows go to a file named by the account type and the hex hashCode of the
    // account-specific id. For example, type 1 with an id whose hashCode is 255 gives
    // gnp_chime_threads_1_ff.db, and a negative hash prints as eight hex digits.
    return account == null
        ? "gnp_chime_threads_device.db"
        : "gnp_chime_threads_" + account.getAccountType$ar$edu() + "_"
            + Integer.toHexString(account.getAccountSpecificId().hashCode()) + ".db";
  }

  /**
   * Synchronized with clearDatabase, so no helper is added to the map while another call is
   * removing or closing one.
   */
  private synchronized SQLiteDatabase database(GnpAccount account) {
    String name = databaseName(account);
    SQLiteOpenHelper helper = databases.get(name);
    if (helper == null) {
      // Schema version 1. onCreate runs when getWritableDatabase finds no table yet. thread_id is
      // UNIQUE, so insertThread's replace finds the earlier row by it.
      helper =
          new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
              db.execSQL(
                  "CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                      + " thread_id TEXT NOT NULL UNIQUE, group_id TEXT,"
                      + " last_updated_version INTEGER NOT NULL DEFAULT 0,"
                      + " last_notification_version INTEGER NOT NULL DEFAULT 0,"
                      + " creation_id INTEGER NOT NULL DEFAULT 0,"
                      + " read_state INTEGER NOT NULL DEFAULT 0,"
                      + " deletion_status INTEGER NOT NULL DEFAULT 0,"
                      + " count_behavior INTEGER NOT NULL DEFAULT 0,"
                      + " system_tray_behavior INTEGER NOT NULL DEFAULT 0,"
                      + " expiration_timestamp INTEGER NOT NULL DEFAULT 0,"
                      + " modified_timestamp INTEGER NOT NULL DEFAULT 0,"
                      + " storage_mode INTEGER NOT NULL DEFAULT 0, payload_type TEXT,"
                      + " payload BLOB, opaque_backend_data BLOB, experiment_ids TEXT,"
                      + " update_thread_state_token TEXT, android_sdk_message BLOB,"
                      + " notification_slot BLOB, tray_limit_behavior BLOB,"
                      + " reference INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
          };
      databases.put(name, helper);
    }
    // Opens the file on first use, which can create it and run onCreate on the calling thread.
    return helper.getWritableDatabase();
  }

  /** The threads the clauses select, each thread once, newest version first. */
  public ImmutableList executeQuery(GnpAccount account, List whereClauses) {
    List<ChimeSystemTrayThread> threads = new java.util.ArrayList<>();
    // Thread ids already added. A row matched by several clauses appears once, in the form the
    // first matching clause read.
    Set<String> seen = new LinkedHashSet<>();
    SQLiteDatabase db = database(account);
    // One query per clause. Each result is ordered by the database, but results from several
    // clauses are merged, so the list is sorted again after the loop.
    for (Object clause : whereClauses) {
      SafeSql sql = (SafeSql) clause;
      try (Cursor cursor =
          db.query(TABLE, null, sql.query(), sql.getArgsAsStrings(), null, null,
              "last_updated_version DESC")) {
        while (cursor.moveToNext()) {
          ChimeSystemTrayThread thread = fromCursor(cursor);
          if (seen.add(thread.id)) {
            threads.add(thread);
          }
        }
      }
    }
    // Newest version first across all clauses: versions 3 and 7 from two clauses come out as 7
    // then 3. List.sort is stable, so equal versions keep the order they were read in.
    threads.sort((a, b) -> Long.compare(b.lastUpdatedVersion, a.lastUpdatedVersion));
    return ImmutableList.copyOf(threads);
  }

  /** Clears the system tray flag of the selected rows and deletes the rows no flag refers to. */
  public void executeRemoveReference$ar$ds(GnpAccount account, List whereClauses) {
    SQLiteDatabase db = database(account);
    // One transaction covers every clause and the delete, so if a statement throws, none of the
    // flag changes or deletions are kept.
    db.beginTransaction();
    try {
      for (Object clause : whereClauses) {
        SafeSql sql = (SafeSql) clause;
        Object[] args = new Object[sql.queryArgs().size() + 1];
        // ~1 is -2, a mask of every bit but the tray flag. A reference of 3 becomes 2 and the row
        // stays, while 1 becomes 0.
        args[0] = ~SYSTEM_TRAY_REFERENCE;
        // The clause's own arguments follow the mask, matching the order of the ? marks, since the
        // SET part's marker comes first.
        for (int i = 1; i < args.length; i++) {
          args[i] = sql.queryArgs().get(i - 1);
        }
        db.execSQL("UPDATE threads SET reference = reference & ? WHERE " + sql.query(), args);
      }
      // Deletes every row of the table whose reference is 0, not only the rows just updated.
      db.delete(TABLE, "reference = ?", new String[] {"0"});
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /** Stores the thread in the tray, in place of a row of the same thread id. */
  public boolean insertThread(GnpAccount account, ChimeSystemTrayThread thread, long nowMs) {
    ContentValues values = new ContentValues();
    values.put("thread_id", thread.id);
    values.put("group_id", thread.androidSdkMessage.groupId_);
    values.put("last_updated_version", thread.lastUpdatedVersion);
    values.put("last_notification_version", thread.lastNotificationVersion);
    values.put("creation_id", thread.creationId);
    values.put("read_state", thread.readState);
    values.put("deletion_status", thread.deletionStatus);
    values.put("count_behavior", thread.countBehavior);
    values.put("system_tray_behavior", thread.systemTrayBehavior);
    values.put("expiration_timestamp", thread.expirationTimestampUsec);
    values.put("modified_timestamp", nowMs);
    values.put("storage_mode", thread.storageMode);
    values.put("payload_type", thread.payloadType);
    values.put("payload", bytes(thread.payload));
    values.put("opaque_backend_data", thread.opaqueBackendData.toByteArray());
    values.put("experiment_ids", joinInts(thread.externalExperimentIds));
    values.put("update_thread_state_token", thread.updateThreadStateToken);
    values.put("android_sdk_message", thread.androidSdkMessage.toByteArray());
    values.put("notification_slot", bytes(thread.notificationSlot));
    values.put("tray_limit_behavior", bytes(thread.trayLimitBehavior));
    // The new row holds only the tray flag. With CONFLICT_REPLACE, an existing row with the same
    // thread_id is deleted and this one inserted, so any other flag that row held is not carried
    // over.
    values.put("reference", SYSTEM_TRAY_REFERENCE);
    long rowId =
        database(account).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    // insertWithOnConflict returns -1 when the insert fails, which becomes false here.
    return rowId != -1;
  }

  /** Deletes the account's database file. */
  public synchronized void clearDatabase(GnpAccount account) {
    String name = databaseName(account);
    // The helper is removed and closed before the file is deleted, so the next database call opens
    // a fresh helper and recreates the table.
    SQLiteOpenHelper helper = databases.remove(name);
    if (helper != null) {
      helper.close();
    }
    context.deleteDatabase(name);
  }

  /**
   * A missing message becomes SQL NULL, which parse reads back as null.
   */
  private static byte[] bytes(GeneratedMessageLite message) {
    return message == null ? null : message.toByteArray();
  }

  /**
   * Comma-joins in iteration order: {3, 7} gives "3,7" and an empty set gives "". fromCursor
   * splits both back into the same set.
   */
  private static String joinInts(Set<Integer> ints) {
    StringBuilder joined = new StringBuilder();
    for (Integer i : ints) {
      if (joined.length() > 0) {
        joined.append(',');
      }
      joined.append(i);
    }
    return joined.toString();
  }

  /**
   * Returns null for a NULL column and for bytes that are not a valid message of the given type.
   * Invalid bytes are logged as a warning, so one damaged blob does not stop the whole read.
   */
  private static <T extends GeneratedMessageLite> T parse(T defaultInstance, byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    } catch (InvalidProtocolBufferException e) {
      logger.atWarning().withCause(e).log("Failed to parse a stored message.");
      return null;
    }
  }

  /**
   * Reads columns by name, so the column order of the table does not matter. getColumnIndexOrThrow
   * throws if a column is absent.
   */
  private static ChimeSystemTrayThread fromCursor(Cursor c) {
    Set<Integer> experimentIds = new LinkedHashSet<>();
    String ids = c.getString(c.getColumnIndexOrThrow("experiment_ids"));
    if (ids != null && !ids.isEmpty()) {
      for (String id : ids.split(",")) {
        // Integer.parseInt throws NumberFormatException on a part that is not a number.
        experimentIds.add(Integer.parseInt(id));
      }
    }
    // A NULL blob here becomes the empty ByteString, whereas the other blobs come back as null.
    byte[] opaque = c.getBlob(c.getColumnIndexOrThrow("opaque_backend_data"));
    return new ChimeSystemTrayThread(
        c.getString(c.getColumnIndexOrThrow("thread_id")),
        c.getInt(c.getColumnIndexOrThrow("read_state")),
        c.getInt(c.getColumnIndexOrThrow("deletion_status")),
        c.getInt(c.getColumnIndexOrThrow("count_behavior")),
        c.getInt(c.getColumnIndexOrThrow("system_tray_behavior")),
        c.getLong(c.getColumnIndexOrThrow("last_updated_version")),
        c.getLong(c.getColumnIndexOrThrow("last_notification_version")),
        c.getLong(c.getColumnIndexOrThrow("creation_id")),
        c.getString(c.getColumnIndexOrThrow("payload_type")),
        parse(Any.DEFAULT_INSTANCE, c.getBlob(c.getColumnIndexOrThrow("payload"))),
        c.getLong(c.getColumnIndexOrThrow("modified_timestamp")),
        c.getInt(c.getColumnIndexOrThrow("storage_mode")),
        opaque == null ? ByteString.EMPTY : ByteString.copyFrom(opaque),
        experimentIds,
        parse(AndroidSdkMessage.DEFAULT_INSTANCE, c.getBlob(c.getColumnIndexOrThrow("android_sdk_message"))),
        c.getLong(c.getColumnIndexOrThrow("expiration_timestamp")),
        c.getString(c.getColumnIndexOrThrow("update_thread_state_token")),
        parse(NotificationSlot.DEFAULT_INSTANCE, c.getBlob(c.getColumnIndexOrThrow("notification_slot"))),
        parse(NotificationLimitBehavior.DEFAULT_INSTANCE, c.getBlob(c.getColumnIndexOrThrow("tray_limit_behavior"))));
  }
}
