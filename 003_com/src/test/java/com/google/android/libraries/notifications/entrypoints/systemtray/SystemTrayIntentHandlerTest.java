/*
 * Shows a thread in the system tray through the shared test graph and takes the delete intent
 * saved in the resulting notification. It then passes that intent to a SystemTrayIntentHandler
 * built over a real ChimeReceiverImpl. The handler rejects a bare click action but accepts the
 * delete intent. Running it removes both the notification and the stored thread. The receiver's
 * job scheduling, RPC and sync parts are proxies that throw UnsupportedOperationException on any
 * call.
 */
package com.google.android.libraries.notifications.entrypoints.systemtray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.room.Room;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.internal.receiver.impl.BlockingNotificationReceiverTest;
import com.google.android.libraries.notifications.internal.receiver.impl.ChimeReceiverImpl;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationReceiver;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationTask;
import com.google.android.libraries.notifications.internal.receiver.impl.ThreadUpdateHandler;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeTaskDataStorageImpl;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A notification the user dismisses comes back to the system tray intent handler, which hands its
 * thread to the receiver as a dismissal: the thread leaves the tray and the thread storage.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class SystemTrayIntentHandlerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The graph's tray manager, thread storage and account storage are shared between showing the
   * thread and handling the dismissal. The handler therefore sees the thread the tray wrote.
   */
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager =
      context.getSystemService(NotificationManager.class);
  /**
   * Holds the presenter's thread state; the name differs from the other tray tests' databases.
   */
  private final ChimeRoomDatabase database =
      (ChimeRoomDatabase) Room.databaseBuilder(context, ChimeRoomDatabase.class, "chime_room_dismiss_test").build();

  /** The receiver of the app's component, over this graph's presenter; no back end is asked for a device thread. */
  private SystemTrayIntentHandler newHandler() {
    // The scheduled receiver and its task are given the same task data storage, so what one keeps
    // the other can read.
    ChimeTaskDataStorageImpl taskDataStorage = new ChimeTaskDataStorageImpl(context);
    // The blocking receiver's account lookup reports GAIA id "gaia-1".
    var blockingReceiver =
        BlockingNotificationReceiverTest.receiver(context, graph, BlockingNotificationReceiverTest.deviceAccount("gaia-1"));
    // Wired in the order the receiver takes its parts: blocking receiver, scheduled receiver,
    // thread update handler, and then the coroutine context.
    ChimeReceiverImpl chimeReceiver =
        new ChimeReceiverImpl(
            blockingReceiver,
            new ScheduledNotificationReceiver(
                taskDataStorage,
                new ChimeTaskSchedulerApi() {},
                DoubleCheck.lazy(InstanceFactory.create(unused(com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi.class))),
                new ScheduledNotificationTask(taskDataStorage, graph.accountStorage, blockingReceiver, new SystemClockImpl()),
                unused(GnpJob.class)),
            new ThreadUpdateHandler(
                unused(ChimeRpcHelper.class),
                unused(ChimeSyncHelper.class),
                graph.newPresenter(database),
                DoubleCheck.lazy(InstanceFactory.create(Collections.emptyMap()))),
            EmptyCoroutineContext.INSTANCE);
    // The handler reads threads from the graph's thread storage, with an empty set and an account
    // resolver over the graph's accounts.
    return new SystemTrayIntentHandler(
        chimeReceiver, graph.threadStorage, Collections.emptySet(), new IntentAccountResolver(graph.accountStorage));
  }

  /**
   * Returns a dynamic proxy of the given interface on which every method throws
   * UnsupportedOperationException with the method's name.
   */
  private static <T> T unused(Class<T> type) {
    return type.cast(
        Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
          throw new UnsupportedOperationException(method.getName());
        }));
  }

  @Test
  public void dismissal_takesTheThreadOffTheTrayAndTheStorage() {
    // A device target, so the thread is tied to this device and not to an account.
    ThreadProcessingContext processingContext =
        ThreadProcessingContext.builder().setNotificationTarget(NotificationTarget.device()).build();
    // Runs the suspending showNotification and waits for it, so exactly one notification exists
    // before the intent is read.
    TrayTestGraph.blocking(
        c -> graph.systemTrayManager.showNotification(
            TrayTestGraph.thread("thread-1", 10L, "Match day", "Kick-off at 8"), processingContext, c));
    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    // getSavedIntent gives the Intent wrapped in the notification's delete PendingIntent, which is
    // what the system would deliver on a swipe.
    Intent dismissal = shadowOf(shown.get(0).deleteIntent).getSavedIntent();

    SystemTrayIntentHandler handler = newHandler();
    // A plain click action is not one the handler accepts for this path.
    assertFalse(handler.validate(new Intent("com.google.android.libraries.notifications.NOTIFICATION_CLICKED")));
    assertTrue(handler.validate(dismissal));
    // Handles the dismissal with a 10 000 ms timeout and the current time as the start.
    handler.runInBackground(dismissal, Timeout.fromMilliseconds(10_000), System.currentTimeMillis());

    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    // A null account looks the thread up among device threads, matching the device target used
    // above.
    assertTrue(graph.threadStorage.getThreadsById(null, "thread-1").isEmpty());
  }
}
