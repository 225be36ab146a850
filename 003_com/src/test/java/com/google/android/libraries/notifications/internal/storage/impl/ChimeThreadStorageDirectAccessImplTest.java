/*
 * Checks the direct thread storage, built over a storage helper on the Robolectric application and
 * the system clock. One test writes a thread for an account and reads it back by id. The other
 * writes two threads, checks that another account and a null account see neither, then trashes
 * one. JUnit builds a fresh instance of the class, and so a fresh storage object, for each test
 * method.
 */
package com.google.android.libraries.notifications.internal.storage.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.data.impl.ChimeThreadStorageHelper;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A thread stored for an account is read back whole, and only for that account. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class ChimeThreadStorageDirectAccessImplTest {
  /**
   * Built anew for every test method, since JUnit makes a new instance of the test class for each
   * one.
   */
  private final ChimeThreadStorageDirectAccessImpl storage =
      new ChimeThreadStorageDirectAccessImpl(
          new ChimeThreadStorageHelper(RuntimeEnvironment.getApplication()), new SystemClockImpl());

  private static GnpAccount account(String name) {
    return GnpAccount.builder().setAccountRepresentation(new Gaia(name)).build();
  }

  @Test
  public void storedThread_isReadBack() {
    GnpAccount account = account("reader@example.com");
    // The four numbers passed to withStates set the thread's stored state fields, so the read-back
    // comparison covers them too.
    ChimeSystemTrayThread thread =
        TrayTestGraph.thread("thread-7", 42L, "Weekly digest", "Five new stories")
            .withStates(2, 1, 1, 1);

    storage.insertOrReplaceThread(account, thread);

    List<ChimeSystemTrayThread> read = storage.getThreadsById(account, "thread-7");
    assertEquals(1, read.size());
    ChimeSystemTrayThread stored = read.get(0);
    // The stored thread carries an insertion time stamped on write. The expected thread is copied
    // with that same time before comparing, or equality would fail on that one field.
    assertEquals(thread.withInsertionTimeMs(stored.insertionTimeMs), stored);
    // Also checks the message text itself survives the write and read.
    assertEquals("Five new stories", stored.androidSdkMessage.text_);
  }

  @Test
  public void threads_areKeptPerAccount_andTrashedOnesAreGone() {
    GnpAccount first = account("first@example.com");
    storage.insertOrReplaceThread(first, TrayTestGraph.thread("thread-1", 1L, "A", "a"));
    storage.insertOrReplaceThread(first, TrayTestGraph.thread("thread-2", 1L, "B", "b"));

    // The threads were stored under the first account only, so another account finds none.
    assertTrue(storage.getAllThreads(account("second@example.com")).isEmpty());
    // A null account also sees none of the first account's threads.
    assertTrue(storage.getAllThreads(null).isEmpty());

    // Trashing is by id and scoped to the account, and a trashed thread is no longer returned by
    // getAllThreads.
    storage.moveThreadsToTrashById(first, "thread-1");

    List<ChimeSystemTrayThread> left = storage.getAllThreads(first);
    assertEquals(1, left.size());
    assertEquals("thread-2", left.get(0).id);
  }
}
