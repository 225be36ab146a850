/*
 * Builds GrowthKitJobHandlerImpl over a fake GnpJobSchedulingApi that records each scheduled job
 * as its key, plus its interval when periodic. Its job map holds GrowthKit's periodic and one-off
 * syncs and a proxy periodic job from the GnpSdk. The first test reads that record after startup
 * and after boot. The second runs the periodic sync directly while the shared enabled flag is true
 * and then false. Both sync jobs read enabled through a lambda, so flipping the field changes the
 * next run.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.internal.growth.growthkit.GrowthKitTestGraph;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.OneoffSyncJob;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.PeriodicSyncJob;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.notifications.platform.PermanentFailure;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.common.util.concurrent.Futures;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * GrowthKit's jobs go to the GnpSdk's job scheduling: its periodic jobs when it starts, its one-off
 * sync after a boot, none of the GnpSdk's other jobs; its sync jobs sync only while it is enabled.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class GrowthKitJobHandlerImplTest {
  private final Application context = RuntimeEnvironment.getApplication();
  private final GrowthKitTestGraph graph = new GrowthKitTestGraph(context);
  private final List<String> scheduled = new ArrayList<>();
  /**
   * Read by both sync jobs at each run; the second test turns it off between runs.
   */
  private boolean enabled = true;

  /**
   * Schedules nothing: it records the call and answers Success, and cancel does nothing.
   */
  private final GnpJobSchedulingApi scheduler =
      new GnpJobSchedulingApi() {
        @Override
        public Object schedule(GnpJob job, AccountRepresentation account, Bundle params, Long delayMs, Continuation c) {
          // For example, the periodic sync is recorded as GK_PERIODIC_SYNC every 3600000.
          scheduled.add(job.getKey() + (job.getPeriodic() ? " every " + job.getPeriodicIntervalMs() : ""));
          return new Success(Unit.INSTANCE);
        }

        @Override
        public Object cancel(int jobType, Continuation c) {
          return Unit.INSTANCE;
        }
      };

  /**
   * The fourth argument gives the interval, 3,600,000 ms (one hour), which then shows in the
   * recorded entry.
   */
  private final PeriodicSyncJob periodicSync =
      new PeriodicSyncJob(() -> enabled, context, graph.syncImpl, () -> 3_600_000L, () -> true,
          EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE);

  private GrowthKitJobHandlerImpl handler() {
    // Answers true for getPeriodic and null for every other method. It stands for a periodic
    // GnpSdk job that the handler must not schedule.
    GnpJob chimePeriodicJob =
        (GnpJob) Proxy.newProxyInstance(GnpJob.class.getClassLoader(), new Class<?>[] {GnpJob.class},
            (proxy, method, args) -> method.getName().equals("getPeriodic") ? true : null);
    OneoffSyncJob oneoffSync =
        new OneoffSyncJob(() -> enabled, context, graph.syncImpl, Futures.immediateFuture(null), new SystemClockImpl(),
            EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE);
    // The handler picks its jobs from this map; the chime entry is there to show that it is passed
    // over.
    Map<String, Provider<GnpJob>> jobs =
        Map.of(
            "GK_PERIODIC_SYNC", () -> periodicSync,
            "GK_ONEOFF_SYNC", () -> oneoffSync,
            "CHIME_PERIODIC_JOB", () -> chimePeriodicJob);
    // DoubleCheck.lazy wraps the fake scheduler in the Lazy the handler takes; the second argument
    // supplies null.
    return new GrowthKitJobHandlerImpl(
        DoubleCheck.lazy(InstanceFactory.create(scheduler)), () -> null, EmptyCoroutineContext.INSTANCE, context, jobs,
        new SystemClockImpl());
  }

  @Test
  public void startupSchedulesThePeriodicSync_bootTheOneoffSync() {
    GrowthKitJobHandlerImpl handler = handler();

    // blocking runs the suspend method to completion before the check.
    TrayTestGraph.blocking(handler::scheduleJobsOnGrowthKitStartup);
    // Only the periodic sync is scheduled: neither the one-off sync nor the chime job is scheduled
    // at startup.
    assertEquals(List.of("GK_PERIODIC_SYNC every 3600000"), scheduled);

    TrayTestGraph.blocking(handler::scheduleJobsAfterBoot);
    // The list accumulates, so boot adds just the one-off sync.
    assertEquals(List.of("GK_PERIODIC_SYNC every 3600000", "GK_ONEOFF_SYNC"), scheduled);
  }

  @Test
  public void periodicSync_syncsOnlyWhileGrowthKitIsEnabled() {
    // The app readies its flags when it starts; the sync reads them.
    PhenotypeContext.setContext(context);
    // The job's parameters are null here; with enabled true the sync reports Success.
    assertTrue(TrayTestGraph.blocking(c -> periodicSync.execute(null, c)) instanceof Success);

    enabled = false;
    // Same job, now with enabled false: the run reports PermanentFailure.
    assertTrue(TrayTestGraph.blocking(c -> periodicSync.execute(null, c)) instanceof PermanentFailure);
  }
}
