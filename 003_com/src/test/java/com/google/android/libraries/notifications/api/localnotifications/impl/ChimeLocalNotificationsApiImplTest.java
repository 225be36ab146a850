/*
 * Drives ChimeLocalNotificationsApiImpl end to end against Robolectric, using a receive chain
 * wired over TrayTestGraph. api() builds that chain: a blocking receiver, a scheduled fallback,
 * and a thread update handler whose collaborators throw if touched. It returns an API bound to the
 * graph's account and thread storage. One test adds a matching account to the shadow
 * AccountManager and checks the returned id and the posted title. The other omits the account and
 * expects a refusal naming it, with nothing posted.
 */
package com.google.android.libraries.notifications.api.localnotifications.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.api.localnotifications.ChimeLocalNotificationException;
import com.google.android.libraries.notifications.internal.accountutil.impl.ChimeAccountUtilImpl;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.receiver.impl.BlockingNotificationReceiverTest;
import com.google.android.libraries.notifications.internal.receiver.impl.ChimeReceiverImpl;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationReceiver;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationTask;
import com.google.android.libraries.notifications.internal.receiver.impl.ThreadUpdateHandler;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeTaskDataStorageImpl;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.impl.DeviceAccountsUtilImpl;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import host.ProgramTestRunner;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An app's local notification through the local notifications API, the receive chain and the tray. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public final class ChimeLocalNotificationsApiImplTest {
  /**
   * JUnit makes a new instance per test, so each test gets its own graph and storage objects.
   */
  private final Application context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

  /** The job scheduler, which a delivery within its budget does not need. */
  private static final class NoScheduler implements GnpJobSchedulingApi {
    @Override public Object schedule(GnpJob job, AccountRepresentation account, Bundle params, Long initialDelayMs, Continuation continuation) { return new Success(Unit.INSTANCE); }
    @Override public Object cancel(int jobType, Continuation continuation) { return Unit.INSTANCE; }
  }

  /** The job the scheduled fallback delivery would run under. */
  private static final class TaskJob implements GnpJob {
    @Override public int getType() { return ScheduledNotificationTask.JOB_TYPE; }
    @Override public String getKey() { return "CHIME_NOTIFICATION_RECEIVED"; }
    @Override public int getNetworkRequirement() { return 0; }
    @Override public Long getInitialBackoffMs() { return null; }
    @Override public int getBackoffPolicy() { return 0; }
    @Override public boolean getShouldRetry() { return true; }
    @Override public boolean getPeriodic() { return false; }
    @Override public long getPeriodicIntervalMs() { return 0; }
    @Override public Object execute(Bundle jobExtras, Continuation continuation) { throw new UnsupportedOperationException(); }
  }

  /** A collaborator that a delivery within its budget does not use. */
  private static <T> T unused(Class<T> type) {
    return type.cast(
        Proxy.newProxyInstance(
            type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
              throw new UnsupportedOperationException(method.getName());
            }));
  }

  /**
   * Each call builds the whole chain anew over the shared graph. The blocking receiver comes from
   * BlockingNotificationReceiverTest.receiver, given this context, the graph and the value of
   * deviceAccount("gaia-1"). Random(1) is seeded, so its sequence is the same on every run.
   */
  private ChimeLocalNotificationsApiImpl api() {
    ChimeTaskDataStorageImpl taskDataStorage = new ChimeTaskDataStorageImpl(context);
    com.google.android.libraries.notifications.internal.receiver.impl.BlockingNotificationReceiver blockingReceiver =
        BlockingNotificationReceiverTest.receiver(context, graph, BlockingNotificationReceiverTest.deviceAccount("gaia-1"));
    ScheduledNotificationTask task =
        new ScheduledNotificationTask(taskDataStorage, graph.accountStorage, blockingReceiver, new SystemClockImpl());
    // Only the blocking receiver and the scheduled fallback get real parts; the thread update
    // handler's RPC, sync and presenter helpers are the throwing proxies.
    ChimeReceiverImpl receiver =
        new ChimeReceiverImpl(
            blockingReceiver,
            new ScheduledNotificationReceiver(
                taskDataStorage,
                new com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi() {},
                DoubleCheck.lazy(InstanceFactory.create(new NoScheduler())),
                task,
                new TaskJob()),
            new ThreadUpdateHandler(
                unused(ChimeRpcHelper.class), unused(ChimeSyncHelper.class), unused(ChimePresenter.class),
                DoubleCheck.lazy(InstanceFactory.create(Collections.emptyMap()))),
            EmptyCoroutineContext.INSTANCE);
    return new ChimeLocalNotificationsApiImpl(
        DoubleCheck.lazy(InstanceFactory.create(receiver)),
        new ChimeAccountUtilImpl(graph.accountStorage),
        graph.threadStorage,
        new DeviceAccountsUtilImpl(context),
        new TrayTestGraph.NoOpLogger(),
        new SystemClockImpl(),
        new Random(1),
        EmptyCoroutineContext.INSTANCE);
  }

  /**
   * Only the message of a throwaway thread is kept; its id "x" and version 1 are discarded.
   */
  private static AndroidSdkMessage message(String title) {
    return TrayTestGraph.thread("x", 1L, title, "Polls close").androidSdkMessage;
  }

  @Test
  public void localNotification_ofADeviceAccount_isShownInTheTray() {
    // Adding this "com.google" account to the shadow AccountManager is the only setup the refused
    // case below lacks.
    shadowOf(AccountManager.get(context)).addAccount(new Account("reader@example.com", "com.google"));

    // The call is given a 10 000 ms timeout, an empty string and null for the two arguments after
    // the message.
    String id =
        api().createLocalChimeNotification(
            new Gaia("reader@example.com"), "briefing", "daily", message("Your briefing"), "", null,
            Timeout.fromMilliseconds(10_000));

    // The returned id is checked to be "a:" followed by the two strings passed in, "briefing" and
    // "daily", joined by colons.
    assertEquals("a:briefing:daily", id);
    // The shadow NotificationManager records what was posted; exactly one notification must be
    // there.
    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    // The title passed to message() must reach the posted notification's EXTRA_TITLE.
    assertEquals("Your briefing", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  @Test
  public void localNotification_ofAnAccountNotOnTheDevice_isRefused() {
    // No account is added to the shadow AccountManager here, so the same call is expected to throw
    // ChimeLocalNotificationException.
    Exception error =
        assertThrows(
            ChimeLocalNotificationException.class,
            () -> api().createLocalChimeNotification(
                new Gaia("stranger@example.com"), "briefing", "daily", message("Your briefing"), "", null,
                Timeout.fromMilliseconds(10_000)));

    // The refusal must name the account it was asked for.
    assertTrue(error.getMessage().contains("stranger@example.com"));
    // The refusal must also leave the tray empty.
    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
  }
}
