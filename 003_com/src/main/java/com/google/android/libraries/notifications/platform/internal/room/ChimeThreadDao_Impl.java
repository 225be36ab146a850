/*
 * Reads and deletes rows of the chime_threads table as ChimeThreadEntity objects. Each call hands
 * its SQL to Room's DBUtil.performBlocking, which lends a connection of the wrapped database and
 * blocks the caller until the lambda returns. getAllThreads maps every row into an entity column
 * by column. deleteThreads removes rows one key at a time with a single reused prepared statement.
 * The two methods share only the database reference, so they can be called in any order.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil__StatementUtilKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The thread table's access object of a GnpPerAccountRoomDatabase (its chime_threads table); each call runs on a
 * connection of the database, as the other Room access objects of the GnpSdk do (GnpAccountStorageDao_Impl).
 */
public final class ChimeThreadDao_Impl implements ChimeThreadDao {
  /**
   * Set once in the constructor; every query of this object borrows its connection from this
   * database.
   */
  private final RoomDatabase __db;

  public ChimeThreadDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  /** Every stored thread, in the order the database returns them; an empty table gives an empty list. */
  @Override
  public List<ChimeThreadEntity> getAllThreads() {
    // The flags ask for a read-only connection outside a transaction, and the lambda's return
    // value becomes this method's result.
    return DBUtil.performBlocking(__db, true, false, (SQLiteConnection connection) -> {
      SQLiteStatement statement = connection.prepare("SELECT * FROM chime_threads");
      try {
        // Indexes are looked up by name once, before the row loop. If any named column is missing,
        // getColumnIndexOrThrow throws before a single row is read.
        int threadId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "thread_id");
        int readState = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "read_state");
        int deletionStatus = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "deletion_status");
        int countBehavior = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "count_behavior");
        int systemTrayBehavior = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "system_tray_behavior");
        int lastUpdatedVersion = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "last_updated_version");
        int lastNotificationVersion = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "last_notification_version");
        int creationId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "creation_id");
        int payloadType = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "payload_type");
        int payload = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "payload");
        int insertionTimeMs = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "insertion_time_ms");
        int storageMode = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "storage_mode");
        int opaqueBackendData = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "opaque_backend_data");
        int externalExperimentIds = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "external_experiment_ids");
        int threadType = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "thread_type");
        int typeSpecificData = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "type_specific_data");
        List<ChimeThreadEntity> result = new ArrayList<>();
        // step() moves to the next row and returns false after the last, so an empty table never
        // enters the loop and an empty list comes back.
        while (statement.step()) {
          Any payloadValue;
          try {
            // A NULL payload column stays a null field. Otherwise the blob is parsed as a protobuf
            // Any.
            payloadValue = statement.isNull(payload) ? null : GeneratedMessageLite.parseFrom(Any.DEFAULT_INSTANCE, statement.getBlob(payload));
          } catch (InvalidProtocolBufferException e) {
            // The parse failure is wrapped as an unchecked exception, which aborts the whole read:
            // one unreadable payload means no list at all, not a list without that row.
            throw new IllegalStateException(e);
          }
          // Arguments must follow the entity constructor's order. Integer columns come back as
          // long and are narrowed for the int fields. The thread_type text goes through
          // ChimeThreadType.valueOf, which throws for a name that is not one of the enum's
          // constants.
          result.add(new ChimeThreadEntity(
              statement.getText(threadId),
              (int) statement.getLong(readState),
              (int) statement.getLong(deletionStatus),
              (int) statement.getLong(countBehavior),
              (int) statement.getLong(systemTrayBehavior),
              statement.getLong(lastUpdatedVersion),
              statement.getLong(lastNotificationVersion),
              statement.getLong(creationId),
              statement.getText(payloadType),
              payloadValue,
              statement.getLong(insertionTimeMs),
              (int) statement.getLong(storageMode),
              ByteString.copyFrom(statement.getBlob(opaqueBackendData)),
              statement.getText(externalExperimentIds),
              ChimeThreadType.valueOf(statement.getText(threadType)),
              statement.getBlob(typeSpecificData)));
        }
        return result;
      } finally {
        // Closed in finally, so the statement is released even when a step, parse or valueOf
        // throws.
        statement.close();
      }
    });
  }

  /** Deletes the given threads by their primary key, the thread id, in one transaction. */
  @Override
  public void deleteThreads(List<ChimeThreadEntity> threads) {
    // The flags ask for a writable connection inside a transaction, so all the deletes of one call
    // are committed together.
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection connection) -> {
      // Prepared once and reused for every thread in the list, not once per thread.
      SQLiteStatement statement = connection.prepare("DELETE FROM `chime_threads` WHERE `thread_id` = ?");
      try {
        for (ChimeThreadEntity thread : threads) {
          // The thread id fills parameter 1 (SQLite parameters count from 1).
          statement.bindText(1, thread.threadId);
          // An id with no row deletes nothing. A duplicate entity in the list matches nothing the
          // second time.
          statement.step();
          // reset() lets the statement be stepped again with the next binding; without it the next
          // step would not rerun the delete.
          statement.reset();
        }
        // The lambda must return a value, so Kotlin's Unit stands for no result.
        return Unit.INSTANCE;
      } finally {
        statement.close();
      }
    });
  }
}
