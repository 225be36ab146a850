/*
 * Shows a thread in the system tray, takes the intent saved in its content PendingIntent, and
 * starts an Activity with it. It then calls the lifecycle callback's onActivityCreated by hand.
 * The callback passes the intent to ThreadUpdateActivityIntentHandlerImpl, which resolves the
 * thread and sends the update through a ChimeReceiver proxy to a real ThreadUpdateHandler. The
 * update removes the notification and the stored thread.
 */
package com.google.android.libraries.notifications.entrypoints.systemtray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.room.Room;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.internal.receiver.impl.ThreadUpdateHandler;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A click on a notification opens the app with the notification's content intent; the lifecycle
 * callback hands it to the thread update handler, which takes the clicked thread off the tray and
 * the thread storage.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class ThreadUpdateActivityLifecycleCallbackTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager =
      context.getSystemService(NotificationManager.class);
  /**
   * Holds the presenter's thread state for this test; the name differs from the other tray tests'
   * databases.
   */
  private final ChimeRoomDatabase database =
      (ChimeRoomDatabase) Room.databaseBuilder(context, ChimeRoomDatabase.class, "chime_room_click_test").build();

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

  /** The receiver's thread updates, as the app's component wires them; a device thread asks no back end. */
  private ChimeReceiver receiver() {
    // The RPC and sync helpers throw on use. The presenter is built over this test's database, so
    // the update's tray and storage changes go through the same graph that showed the thread.
    ThreadUpdateHandler threadUpdateHandler =
        new ThreadUpdateHandler(
            unused(ChimeRpcHelper.class),
            unused(ChimeSyncHelper.class),
            graph.newPresenter(database),
            DoubleCheck.lazy(InstanceFactory.create(Collections.emptyMap())));
    // A ChimeReceiver proxy that answers only updateThreadsAsync. It forwards the event and
    // continuation straight to updateThreads and returns whatever that returns. Any other method
    // throws UnsupportedOperationException.
    return (ChimeReceiver) Proxy.newProxyInstance(
        ChimeReceiver.class.getClassLoader(), new Class<?>[] {ChimeReceiver.class},
        (proxy, method, args) -> {
          if (!method.getName().equals("updateThreadsAsync")) {
            throw new UnsupportedOperationException(method.getName());
          }
          return threadUpdateHandler.updateThreads(
              (com.google.android.libraries.notifications.internal.events.NotificationEvent) args[0],
              (kotlin.coroutines.Continuation) args[1]);
        });
  }

  @Test
  public void click_takesTheThreadOffTheTrayAndTheStorage() {
    ThreadProcessingContext processingContext =
        ThreadProcessingContext.builder().setNotificationTarget(NotificationTarget.device()).build();
    // Waits for the suspending showNotification so the notification exists before its content
    // intent is read.
    TrayTestGraph.blocking(
        c -> graph.systemTrayManager.showNotification(
            TrayTestGraph.thread("thread-1", 10L, "Match day", "Kick-off at 8"), processingContext, c));
    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    // The Intent inside the content PendingIntent, the one a tap on the notification would open
    // the app with.
    Intent click = shadowOf(shown.get(0).contentIntent).getSavedIntent();

    // The executor is Runnable::run, so work runs on the calling thread and the update finishes
    // before onActivityCreated returns. Each other dependency is a lazy holder around a fixed
    // instance.
    ThreadUpdateActivityIntentHandlerImpl handler =
        new ThreadUpdateActivityIntentHandlerImpl(
            DoubleCheck.lazy(InstanceFactory.create((GnpExecutorApi) Runnable::run)),
            DoubleCheck.lazy(InstanceFactory.create(graph.threadStorage)),
            DoubleCheck.lazy(InstanceFactory.create(receiver())),
            DoubleCheck.lazy(InstanceFactory.create(Collections.emptySet())),
            new GnpPhenotypeContextInitImpl(),
            new IntentAccountResolver(graph.accountStorage));
    ThreadUpdateActivityLifecycleCallback callback =
        new ThreadUpdateActivityLifecycleCallback(new GnpPhenotypeContextInitImpl(), handler);
    // Builds the activity with the click intent but drives none of its lifecycle, so only the
    // hand-made onActivityCreated call below reaches the callback.
    Activity activity = Robolectric.buildActivity(Activity.class, click).get();
    // The null saved state matches a first creation.
    callback.onActivityCreated(activity, null);

    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    assertTrue(graph.threadStorage.getThreadsById(null, "thread-1").isEmpty());
  }
}
