/*
 * Wires a ChimeReceiverImpl from a blocking receiver and a scheduled receiver. They share a task
 * data storage and a recording job scheduler. A push with a 10 000 ms budget is shown at once. The
 * fallback delivery is first scheduled 15 000 ms out, and its kept data is gone once the thread
 * shows. With no time limit and the skip flag set, a thread for an account under another GAIA id
 * is still shown. A thread kept by the scheduled receiver alone stays off the tray until the task
 * runs.
 */
package com.google.android.libraries.notifications.internal.receiver.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.Result;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeTaskDataStorageImpl;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Threads the receiver gets are shown through the blocking receiver, with a scheduled delivery kept
 * as the fallback until they are; a fallback that is still kept delivers them when its job runs.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class ChimeReceiverImplTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager =
      context.getSystemService(NotificationManager.class);
  /**
   * The scheduled receiver writes kept threads here and the task reads them back. Tests check it
   * is empty after a delivery.
   */
  private final ChimeTaskDataStorageImpl taskDataStorage = new ChimeTaskDataStorageImpl(context);
  /**
   * Filled by RecordingScheduler with each initial delay asked for, in call order.
   */
  private final List<Long> scheduledDelaysMs = new ArrayList<>();
  /**
   * The device account lookup reports "gaia-1".
   */
  private final BlockingNotificationReceiver blockingReceiver =
      BlockingNotificationReceiverTest.receiver(context, graph, BlockingNotificationReceiverTest.deviceAccount("gaia-1"));
  /**
   * The task delivers through the same blocking receiver as direct pushes, so both paths reach the
   * same tray.
   */
  private final ScheduledNotificationTask task =
      new ScheduledNotificationTask(taskDataStorage, graph.accountStorage, blockingReceiver, new SystemClockImpl());
  /**
   * The anonymous ChimeTaskSchedulerApi keeps its default methods. The job scheduler is the
   * recording one, held in a lazy holder.
   */
  private final ScheduledNotificationReceiver scheduledReceiver =
      new ScheduledNotificationReceiver(
          taskDataStorage,
          new com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi() {},
          DoubleCheck.lazy(InstanceFactory.create(new RecordingScheduler())),
          task,
          new TaskJob());

  /** The system's job scheduler, as far as these jobs see it: it keeps the delays asked for. */
  private final class RecordingScheduler implements GnpJobSchedulingApi {
    @Override
    public Object schedule(GnpJob job, AccountRepresentation account, Bundle params, Long initialDelayMs, Continuation continuation) {
      scheduledDelaysMs.add(initialDelayMs);
      return new Success(Unit.INSTANCE);
    }

    @Override
    public Object cancel(int jobType, Continuation continuation) {
      return Unit.INSTANCE;
    }
  }

  /** The job the scheduled delivery runs under. */
  private static final class TaskJob implements GnpJob {
    /**
     * Uses the task's own job type, the same key under which the tests look up the kept task data.
     */
    @Override public int getType() { return ScheduledNotificationTask.JOB_TYPE; }
    @Override public String getKey() { return "CHIME_NOTIFICATION_RECEIVED"; }
    @Override public int getNetworkRequirement() { return 0; }
    @Override public Long getInitialBackoffMs() { return null; }
    @Override public int getBackoffPolicy() { return 0; }
    @Override public boolean getShouldRetry() { return true; }
    @Override public boolean getPeriodic() { return false; }
    @Override public long getPeriodicIntervalMs() { return 0; }
    /**
     * Throws if run, because the tests call ScheduledNotificationTask.handleTask directly instead
     * of running this job.
     */
    @Override public Object execute(Bundle jobExtras, Continuation continuation) { throw new UnsupportedOperationException(); }
  }

  /** A collaborator of thread updates, which these deliveries don't make. */
  private static <T> T unused(Class<T> type) {
    return type.cast(
        Proxy.newProxyInstance(
            type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
              throw new UnsupportedOperationException(method.getName());
            }));
  }

  @Test
  public void onNotificationThreadReceived_showsTheThread_andDropsTheScheduledFallback() {
    // Every part of the thread update handler throws on use; delivering threads is not meant to
    // reach it.
    ChimeReceiverImpl receiver =
        new ChimeReceiverImpl(
            blockingReceiver,
            scheduledReceiver,
            new ThreadUpdateHandler(
                unused(ChimeRpcHelper.class), unused(ChimeSyncHelper.class), unused(ChimePresenter.class),
                DoubleCheck.lazy(InstanceFactory.create(Collections.emptyMap()))),
            EmptyCoroutineContext.INSTANCE);
    FrontendNotificationThread payload = BlockingNotificationReceiverTest.payload("thread-1", "Breaking");

    // Uses a 10 000 ms budget, a zeroed TraceInfo and both flags false, and waits for the
    // suspending call.
    TrayTestGraph.blocking(
        c -> receiver.onNotificationThreadReceived(
            null, List.of(payload), Timeout.fromMilliseconds(10_000), new TraceInfo(0, 0, null), false, false, c));

    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Breaking", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // The fallback was scheduled 5 s after the blocking budget, and dropped once the thread showed.
    assertEquals(List.of(15_000L), scheduledDelaysMs);
    // No kept data remains for the job type, so a later run of the task would have nothing to
    // deliver.
    assertTrue(taskDataStorage.getTaskData(ScheduledNotificationTask.JOB_TYPE).isEmpty());
  }

  /** A push with no time limit whose sender asks to skip the recipient check is shown. */
  @Test
  public void onNotificationThreadReceived_noTimeLimit_skipsTheRecipientCheckWhenAsked() {
    ChimeReceiverImpl receiver =
        new ChimeReceiverImpl(
            blockingReceiver,
            scheduledReceiver,
            new ThreadUpdateHandler(
                unused(ChimeRpcHelper.class), unused(ChimeSyncHelper.class), unused(ChimePresenter.class),
                DoubleCheck.lazy(InstanceFactory.create(Collections.emptyMap()))),
            EmptyCoroutineContext.INSTANCE);
    // Registered under another GAIA id than the device's account has.
    GnpAccount account =
        GnpAccount.builder()
            .setAccountSpecificId("reader@example.com")
            .setAccountType(GnpAccountType.GAIA)
            .setObfuscatedGaiaId("gaia-2")
            .build();
    // The account above would be dropped by the blocking receiver's GAIA check if that check ran.
    FrontendNotificationThread payload = BlockingNotificationReceiverTest.payload("thread-3", "Results");

    // An infinite timeout with the second flag true asks the receiver to skip the recipient check.
    TrayTestGraph.blocking(
        c -> receiver.onNotificationThreadReceived(
            account, List.of(payload), Timeout.infinite(), new TraceInfo(0, 0, null), false, true, c));

    // The thread is shown despite the GAIA id mismatch.
    assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
  }

  @Test
  public void scheduledTask_deliversTheKeptThreads() {
    FrontendNotificationThread payload = BlockingNotificationReceiverTest.payload("thread-2", "Polls open");
    // Gives the scheduled receiver the thread directly with a 15 000 ms delay. It only keeps the
    // data and asks the recording scheduler for a job.
    TrayTestGraph.blocking(
        c -> scheduledReceiver.onNotificationReceived(null, List.of(payload), 15_000L, null, false, false, c));
    // Nothing is shown before the task runs.
    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());

    // handleTask with an empty Bundle reads the kept threads from the shared storage, delivers
    // them through the blocking receiver and returns SUCCESS.
    assertEquals(Result.SUCCESS, task.handleTask(new Bundle()));

    assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
    // The kept data is removed after the delivery, so the same threads would not be delivered
    // twice.
    assertTrue(taskDataStorage.getTaskData(ScheduledNotificationTask.JOB_TYPE).isEmpty());
  }
}
