/*
 * Schedules the older generation's syncs through the GrowthKit component's migrated scheduler and
 * checks that both land in JobScheduler for the job service. It then runs the one-off job in a
 * service instance until it finishes. A second service instance gets a job id with no job behind
 * it and must cancel that job and finish.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's GrowthKit component schedules the promotion syncs of the older job generation with
 * JobScheduler, and the job service JobScheduler starts runs them.
 */
@RunWith(ProgramTestRunner.class)
public class MigratedGrowthKitJobServiceTest {
  /**
   * Only the job id and extras are passed; every other constructor argument is null, zero or
   * false.
   */
  private static JobParameters params(JobInfo job) {
    return new JobParameters(
        null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null);
  }

  @Test
  public void scheduledSyncsRunInTheServiceAndAnUnknownJobIsCancelled() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ComponentName component = new ComponentName(context, MigratedGrowthKitJobService.class);
    // The service declares the permission JobScheduler requires to bind it.
    assertEquals("android.permission.BIND_JOB_SERVICE",
        context.getPackageManager().getServiceInfo(component, 0).permission);
    MigratedGrowthKitJobServiceHandler handler = GrowthKit.get(context).getMigratedJobServiceHandler();
    handler.migratedGrowthKitJobScheduler.get().autoScheduleJobs();

    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    // Both jobs are looked up by the fixed ids the scheduler gives them.
    JobInfo oneOff = jobScheduler.getPendingJob(1573857704);
    JobInfo periodic = jobScheduler.getPendingJob(1573857705);
    assertEquals(component, oneOff.getService());
    assertFalse(oneOff.isPeriodic());
    assertEquals(component, periodic.getService());
    assertTrue(periodic.isPeriodic());

    MigratedGrowthKitJobService service =
        Robolectric.buildService(MigratedGrowthKitJobService.class).create().get();
    // A true answer means the job keeps running after onStartJob returns.
    assertTrue(service.onStartJob(params(oneOff)));
    // Polls up to 3000 times at 20 ms, about 60 seconds in all, idling the main looper each time
    // so posted completion work runs.
    for (int i = 0; i < 3000 && !shadowOf(service).getIsJobFinished(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(shadowOf(service).getIsJobFinished());
    // The finished job is gone from the handler's running jobs.
    assertFalse(handler.currentlyRunningJobs.containsKey(oneOff.getId()));

    // A job id no job answers to is taken off JobScheduler.
    JobInfo stray = new JobInfo.Builder(77, component).build();
    jobScheduler.schedule(stray);
    MigratedGrowthKitJobService other =
        Robolectric.buildService(MigratedGrowthKitJobService.class).create().get();
    // The service still answers true for the stray id and finishes once the looper idles.
    assertTrue(other.onStartJob(params(stray)));
    shadowOf(Looper.getMainLooper()).idle();
    // The stray job is no longer pending.
    assertNull(jobScheduler.getPendingJob(77));
    assertTrue(shadowOf(other).getIsJobFinished());
  }
}
