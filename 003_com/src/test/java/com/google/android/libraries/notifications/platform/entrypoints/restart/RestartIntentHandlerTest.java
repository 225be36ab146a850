/*
 * Builds the restart handler from a refresher and a registration facade whose outside parts are
 * replaced by recorders. The test shows a thread in the tray, empties the notification manager and
 * sends a boot-completed intent. The scheduler here runs each scheduled job at once, so the
 * refresh job's task shows the stored thread again before runInBackground returns. The shared
 * lists and the counter then show which periodic schedules, job types and registration reasons the
 * restart produced.
 */
package com.google.android.libraries.notifications.platform.entrypoints.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.entrypoints.refresh.impl.ChimeNotificationsRefresher;
import com.google.android.libraries.notifications.entrypoints.restart.RefreshNotificationsChimeTask;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayNotificationFinderImpl;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.registration.ChimeRegistrationSyncer;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapper;
import com.google.android.libraries.notifications.traymanager.impl.ChimeTrayManagerApiImpl;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.base.Optional;
import com.google.notifications.frontend.data.common.RegistrationReason;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After a restart emptied the tray, the GnpSdk's restart handler brings its stored notifications
 * back (the refresher schedules the periodic task again and the refresh job, whose task re-shows
 * them through the tray manager) and syncs the registration again.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class RestartIntentHandlerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager =
      context.getSystemService(NotificationManager.class);
  /**
   * First argument of every call made on the registration handler proxy, whatever the method.
   */
  private final List<Object> registrationReasons = new ArrayList<>();
  /**
   * Types of the jobs passed to RunningScheduler.schedule, in call order.
   */
  private final List<Integer> scheduledJobTypes = new ArrayList<>();
  /**
   * Counts calls to the periodic task scheduling lambda given to the refresher.
   */
  private int periodicTaskSchedules;

  /** The system's job scheduler, as far as this handler sees it: the job runs at once. */
  private final class RunningScheduler implements GnpJobSchedulingApi {
    @Override
    public Object schedule(GnpJob job, AccountRepresentation account, Bundle params, Long initialDelayMs, Continuation continuation) {
      scheduledJobTypes.add(job.getType());
      return TrayTestGraph.blocking(c -> job.execute(params, c));
    }

    @Override
    public Object cancel(int jobType, Continuation continuation) {
      return Unit.INSTANCE;
    }
  }

  private RestartIntentHandler newHandler() {
    // The tray manager works on the graph's system tray manager, thread storage and account
    // storage; its receiver is a throwing proxy, so a refresh that went through the receiver would
    // fail the test.
    ChimeTrayManagerApiImpl trayManager =
        new ChimeTrayManagerApiImpl(
            graph.systemTrayManager, graph.threadStorage, graph.accountStorage,
            (ChimeReceiver) Proxy.newProxyInstance(
                ChimeReceiver.class.getClassLoader(), new Class<?>[] {ChimeReceiver.class},
                (proxy, method, args) -> { throw new UnsupportedOperationException(method.getName()); }),
            new TrayTestGraph.NoOpLogger(), EmptyCoroutineContext.INSTANCE, graph.refreshHandler);
    // The same task object is given both to the job wrapper and to the refresher.
    RefreshNotificationsChimeTask task = new RefreshNotificationsChimeTask(trayManager);
    // The job the app's component makes of the task (RefreshNotificationsModule's provider).
    GnpJob job =
        new GnpJobChimeWrapper(
            context, EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE,
            new TrayTestGraph.NoOpLogger(), new GnpPhenotypeContextInitImpl(),
            new ClientStreamz(Executors.newSingleThreadScheduledExecutor(), new ClearcutStreamzLogger(), (Application) context),
            task, "CHIME_REFRESH_NOTIFICATIONS", 9);
    // The refresher gets the running scheduler lazily, the counting lambda as its periodic
    // scheduler, the graph's storages, and a finder that reads the tray through the context.
    ChimeNotificationsRefresher refresher =
        new ChimeNotificationsRefresher(
            new ChimeTaskSchedulerApi() {},
            DoubleCheck.lazy(InstanceFactory.create(new RunningScheduler())),
            () -> {
              periodicTaskSchedules++;
              return new Success(Unit.INSTANCE);
            },
            task,
            job,
            InstanceFactory.create(Optional.absent()),
            InstanceFactory.create(graph.threadStorage),
            InstanceFactory.create(graph.accountStorage),
            InstanceFactory.create(new TrayNotificationFinderImpl(context)));
    // Every call on this proxy records its first argument and succeeds, so registrationReasons
    // gets one entry per call, whatever the method.
    GnpRegistrationHandler registrationHandler =
        (GnpRegistrationHandler) Proxy.newProxyInstance(
            GnpRegistrationHandler.class.getClassLoader(), new Class<?>[] {GnpRegistrationHandler.class},
            (proxy, method, args) -> {
              registrationReasons.add(args[0]);
              return new Success(Unit.INSTANCE);
            });
    // The preferences helper is backed by a preferences file of its own, separate from anything
    // else in the test.
    GnpChimeRegistrationFacadeImpl facade =
        new GnpChimeRegistrationFacadeImpl(
            // The Chime syncer serves a last registration through Chime's API, which this device never made.
            (ChimeRegistrationSyncer) Proxy.newProxyInstance(
                ChimeRegistrationSyncer.class.getClassLoader(), new Class<?>[] {ChimeRegistrationSyncer.class},
                (proxy, method, args) -> { throw new UnsupportedOperationException(method.getName()); }),
            registrationHandler,
            new GnpRegistrationPreferencesHelperImpl(
                DoubleCheck.lazy(InstanceFactory.create(context.getSharedPreferences("gnp_registration_test", Context.MODE_PRIVATE)))),
            EmptyCoroutineContext.INSTANCE,
            Optional.absent(),
            () -> false);
    return new RestartIntentHandler(facade, Optional.of(refresher));
  }

  @Test
  public void restart_reshowsTheStoredNotifications_andSyncsTheRegistration() {
    ThreadProcessingContext processingContext =
        ThreadProcessingContext.builder().setNotificationTarget(NotificationTarget.device()).build();
    // Shows thread-1 through the system tray manager rather than posting to the notification
    // manager, which gives the refresh a stored thread to find after the tray is emptied.
    TrayTestGraph.blocking(
        c -> graph.systemTrayManager.showNotification(
            TrayTestGraph.thread("thread-1", 10L, "Match day", "Kick-off at 8"), processingContext, c));
    // The restart leaves the tray empty; the thread stays stored.
    notificationManager.cancelAll();
    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());

    RestartIntentHandler handler = newHandler();
    // A locale change is refused and boot completed is accepted, so validate goes by the intent's
    // action.
    assertFalse(handler.validate(new Intent(Intent.ACTION_LOCALE_CHANGED)));
    Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
    assertTrue(handler.validate(boot));
    // Runs on the calling thread with a ten-second timeout; because the scheduler runs the refresh
    // job inline, its effects are visible at once.
    handler.runInBackground(boot, Timeout.fromMilliseconds(10_000), System.currentTimeMillis());

    // One periodic schedule and one job of type 9, the number passed to the job wrapper, show the
    // refresher did each step exactly once.
    assertEquals(1, periodicTaskSchedules);
    assertEquals(List.of(9), scheduledJobTypes);
    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Match day", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // The registration sync reaches the handler once, with the collaborator API reason.
    assertEquals(List.of(RegistrationReason.COLLABORATOR_API_CALL), registrationReasons);
  }
}
