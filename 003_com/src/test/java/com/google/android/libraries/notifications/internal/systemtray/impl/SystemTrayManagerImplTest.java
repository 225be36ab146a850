/*
 * Drives the tray manager from TrayTestGraph and inspects what Robolectric's notification manager
 * holds. Each show call targets the device and goes through TrayTestGraph.blocking, which hands
 * showNotification its callback c. The tests cover posting and removal, a notification's dismissal
 * intent, an older version of a thread not replacing a newer one, and the group summary. A summary
 * appears only once a group has two threads, and each group's summary dismissal carries that
 * group's thread ids.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayBroadcastReceiver;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A thread handed to the tray manager shows as a notification whose dismissal goes to the GnpSdk's
 * receiver, and leaves the tray again; threads of one group share a summary while two are shown.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class SystemTrayManagerImplTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager =
      context.getSystemService(NotificationManager.class);

  /**
   * Every thread shown here targets the device, so its stored copy is found under a null account.
   */
  private void show(ChimeSystemTrayThread thread) {
    ThreadProcessingContext processingContext =
        ThreadProcessingContext.builder().setNotificationTarget(NotificationTarget.device()).build();
    TrayTestGraph.blocking(c -> graph.systemTrayManager.showNotification(thread, processingContext, c));
  }

  @Test
  public void showNotification_postsAndStoresTheThread_andRemovalTakesItOff() {
    show(TrayTestGraph.thread("thread-1", 10L, "Match day", "Kick-off at 8"));

    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Match day", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // The thread is stored as well as posted; a device thread is looked up with a null account.
    assertEquals(1, graph.threadStorage.getThreadsById(null, "thread-1").size());
    // A dismissal in the tray comes back to the GnpSdk's receiver with the thread's id.
    Intent dismissal = shadowOf(shown.get(0).deleteIntent).getSavedIntent();
    assertEquals(SystemTrayBroadcastReceiver.class.getName(), dismissal.getComponent().getClassName());
    assertArrayEquals(
        new String[] {"thread-1"}, dismissal.getStringArrayExtra(PendingIntentHelper.EXTRA_THREAD_IDS));

    // Removal is by thread id alone: the account and the other two arguments are null.
    graph.systemTrayManager.forceRemoveNotifications(null, List.of("thread-1"), null, null);

    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    // Force removal clears both the tray and the stored thread.
    assertTrue(graph.threadStorage.getThreadsById(null, "thread-1").isEmpty());
  }

  @Test
  public void showNotification_keepsTheNewerStoredVersion() {
    show(TrayTestGraph.thread("thread-1", 10L, "New", "v10"));
    // The second version, 9, is older than the shown version 10, so the title stays "New".
    show(TrayTestGraph.thread("thread-1", 9L, "Old", "v9"));

    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    // Both calls share one id, so there is still a single notification, not two.
    assertEquals(1, shown.size());
    assertEquals("New", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  /** A thread of the device in the given group. */
  private static ChimeSystemTrayThread groupedThread(String id, String title, String groupId) {
    // Starts from an ordinary thread at version 10 and then edits its message in place.
    ChimeSystemTrayThread thread = TrayTestGraph.thread(id, 10L, title, "Text");
    AndroidSdkMessage message = thread.androidSdkMessage;
    message.groupId_ = groupId;
    // The group id is written straight into the message, together with bit 8 of bitField0_ so the
    // field counts as set.
    message.bitField0_ |= 8;
    return thread;
  }

  @Test
  public void twoThreadsOfAGroup_shareASummary_untilOneLeaves() {
    show(groupedThread("thread-1", "First", "scores"));
    // A lone thread of a group gets no summary, so only its own notification is posted.
    assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());

    show(groupedThread("thread-2", "Second", "scores"));

    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    // Two group children plus one summary make three notifications.
    assertEquals(3, shown.size());
    long summaries = shown.stream().filter(n -> (n.flags & Notification.FLAG_GROUP_SUMMARY) != 0).count();
    assertEquals(1, summaries);
    // The summary is posted in the same group as its children.
    assertTrue(shown.stream().allMatch(n -> "scores".equals(n.getGroup())));

    graph.systemTrayManager.forceRemoveNotifications(null, List.of("thread-1"), null, null);

    shown = shadowOf(notificationManager).getAllNotifications();
    // Once thread-1 leaves, its group has a single thread again, so the summary goes too and only
    // "Second" remains.
    assertEquals(1, shown.size());
    assertEquals("Second", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  /** The summaries of two groups each carry their own threads, so a dismissal acts on its group. */
  @Test
  public void summariesOfTwoGroups_carryTheirOwnThreads() {
    show(groupedThread("thread-1", "First", "scores"));
    show(groupedThread("thread-2", "Second", "scores"));
    show(groupedThread("thread-3", "Third", "weather"));
    show(groupedThread("thread-4", "Fourth", "weather"));

    // Four children in two groups of two give six notifications, of which exactly two must be
    // summaries.
    int summaries = 0;
    for (Notification n : shadowOf(notificationManager).getAllNotifications()) {
      if ((n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
        summaries++;
        String[] ids =
            shadowOf(n.deleteIntent).getSavedIntent().getStringArrayExtra(PendingIntentHelper.EXTRA_THREAD_IDS);
        Set<String> expected =
            "scores".equals(n.getGroup()) ? Set.of("thread-1", "thread-2") : Set.of("thread-3", "thread-4");
        assertEquals(expected, Set.of(ids));
      }
    }
    assertEquals(2, summaries);
  }
}
