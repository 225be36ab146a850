/*
 * Checks GnpChimeThreadStorageImpl.removeThreadsOlderThanDuration against a real Room database.
 * Rows go into chime_threads through raw SQL, with their thread data encoded by hand, and the
 * removal runs through runBlocking. The remaining thread ids are then read back sorted. One test
 * covers which rows the age cut keeps, the other a row type that makes the removal keep
 * everything.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.room.Room;
import com.google.android.libraries.notifications.platform.internal.room.GnpPerAccountRoomDatabase;
import com.google.protobuf.util.Timestamps;
import host.ProgramTestRunner;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Removing old inbox threads deletes those whose message is older than the duration, and only those. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class GnpChimeThreadStorageImplTest {
  /**
   * One hour in milliseconds, 60 × 60 × 1000; both tests remove threads older than this.
   */
  private static final long HOUR_MS = 3_600_000L;

  private final GnpPerAccountRoomDatabase database =
      (GnpPerAccountRoomDatabase)
          Room.databaseBuilder(
                  RuntimeEnvironment.getApplication(), GnpPerAccountRoomDatabase.class, "gnp_threads_test")
              .build();
  private final GnpChimeThreadStorageImpl storage =
      new GnpChimeThreadStorageImpl(database, EmptyCoroutineContext.INSTANCE);

  /** InboxThreadData{inbox_message(1): InboxMessage{timestamp(3)}} written by hand. */
  private void insert(String id, String type, long messageTimeMs, String experimentIds) {
    // The message time becomes a protobuf Timestamp, which the storage reads to judge a thread's
    // age.
    byte[] timestamp = Timestamps.fromMillis(messageTimeMs).toByteArray();
    byte[] message = field(3, timestamp);
    // Values are positional, so their order must follow the table's column order: the thread id
    // first, then later the experiment ids, the thread type and, last, the encoded thread data.
    database.getWritableDatabase().execSQL(
        "INSERT INTO chime_threads VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        new Object[] {id, 0, 0, 0, 0, 0, 0, 0, "", null, 0, 0, new byte[0], experimentIds, type,
            field(1, message)});
  }

  /**
   * Uses the same one-byte tag and length as message in the client test, so it holds only for
   * field numbers up to 15 and values under 128 bytes. write keeps only the low byte of each int.
   */
  private static byte[] field(int number, byte[] value) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(number << 3 | 2);
    out.write(value.length);
    out.write(value, 0, value.length);
    return out.toByteArray();
  }

  private void removeOlderThanAnHour() throws InterruptedException {
    BuildersKt.runBlocking(
        EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> storage.removeThreadsOlderThanDuration(HOUR_MS, continuation));
  }

  private List<String> storedIds() {
    List<String> ids = new ArrayList<>();
    // Ordering by thread id makes the list comparable with a fixed expected list.
    try (Cursor cursor = database.query("SELECT thread_id FROM chime_threads ORDER BY thread_id", null)) {
      while (cursor.moveToNext()) {
        ids.add(cursor.getString(0));
      }
    }
    return ids;
  }

  @Test
  public void threadsOlderThanTheDuration_areDeleted_evenWithUnreadableExperimentIds() throws Exception {
    long now = System.currentTimeMillis();
    insert("old", "CHIME_THREAD", now - 2 * HOUR_MS, "3,7");
    // Experiment ids that don't parse as numbers must not stop this row from being deleted.
    insert("old-bad-ids", "CHIME_THREAD", now - 2 * HOUR_MS, "3, x");
    // This row is half an hour old, inside the one-hour duration, so it stays.
    insert("recent", "CHIME_THREAD", now - HOUR_MS / 2, "");

    removeOlderThanAnHour();

    assertEquals(List.of("recent"), storedIds());
  }

  @Test
  public void aSystemTrayThread_abortsTheRemoval_withoutThrowing() throws Exception {
    long old = System.currentTimeMillis() - 2 * HOUR_MS;
    insert("old", "CHIME_THREAD", old, "");
    // This row is the same age as old, yet neither is deleted: the tray row stops the whole
    // removal, and removeOlderThanAnHour returns without an exception.
    insert("tray", "SYSTEM_TRAY_THREAD", old, "");

    removeOlderThanAnHour();

    assertEquals(List.of("old", "tray"), storedIds());
  }
}
