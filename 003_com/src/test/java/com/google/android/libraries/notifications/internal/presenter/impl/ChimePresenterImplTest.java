/*
 * Sends threads through a ChimePresenter built over a Room database and checks what reaches the
 * system tray. A thread with no stored state is shown. Thread state rows written straight into the
 * database then decide a later receipt. A removed state with a version above the incoming thread's
 * keeps it off the tray. A removed state with a lower version does not.
 */
package com.google.android.libraries.notifications.internal.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.room.Room;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeThreadState;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.notifications.frontend.data.common.DeletionStatus;
import com.google.notifications.frontend.data.common.ReadState;
import com.google.notifications.frontend.data.common.SystemTrayBehavior;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Threads that reach the presenter show in the tray, unless the state this device stored for them
 * is newer and takes them off the tray.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class ChimePresenterImplTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager =
      context.getSystemService(NotificationManager.class);
  private final ChimeRoomDatabase database =
      (ChimeRoomDatabase) Room.databaseBuilder(context, ChimeRoomDatabase.class, "chime_room_test").build();
  /**
   * Built over this test's database, so states inserted through getThreadStateDao are what the
   * presenter reads.
   */
  private final ChimePresenter presenter = graph.newPresenter(database);

  /**
   * Passes the thread with a null account and no time limit, and waits for the suspending call to
   * finish.
   */
  private void receive(ChimeSystemTrayThread thread) {
    TrayTestGraph.blocking(
        c -> presenter.receiveThreads(null, List.of(thread), Timeout.infinite(), null, false, c));
  }

  @Test
  public void receiveThreads_showsTheThreadInTheTray() {
    receive(TrayTestGraph.thread("thread-1", 3L, "Final score", "2 - 1"));

    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Final score", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  @Test
  public void receiveThreads_newerStoredRemovedState_takesTheThreadOffTheTray() {
    // Version 3 is shown first, so the tray holds one notification before the stored state is
    // added.
    receive(TrayTestGraph.thread("thread-1", 3L, "Final score", "2 - 1"));
    // The device removed the thread at version 5; a late copy of version 4 must not bring it back.
    database.getThreadStateDao().insertThreadState(
        new ChimeThreadState(0L, "thread-1", 5L, ReadState.READ$ar$edu, DeletionStatus.ACTIVE, 1,
            SystemTrayBehavior.REMOVED$ar$edu, 0L));

    // Version 4 is below the stored version 5, so the stored removed state wins and the existing
    // notification is taken off too.
    receive(TrayTestGraph.thread("thread-1", 4L, "Final score", "2 - 1, corrected"));

    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    // A stored state older than the incoming thread leaves the thread as it is.
    database.getThreadStateDao().insertThreadState(
        new ChimeThreadState(0L, "thread-2", 1L, ReadState.READ$ar$edu, DeletionStatus.ACTIVE, 1,
            SystemTrayBehavior.REMOVED$ar$edu, 0L));
    // The stored version 1 is below the incoming 7, so the thread is shown and the tray holds
    // exactly one notification.
    receive(TrayTestGraph.thread("thread-2", 7L, "Kick-off", "Now"));
    assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
  }
}
