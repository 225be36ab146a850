/*
 * Runs AuthRetryService under the program's application. scheduleAuthRetry is checked three ways:
 * against the manifest's bind permission, the job scheduler's pending job, and the retry start
 * time kept in preferences. onStopJob is called on a service built by Robolectric, and its effect
 * is read from the stop-reason counter reached through NSInject.
 */
package com.google.apps.dots.android.newsstand.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A sign-in that needs retrying (StartActivity's call, with no account yet) schedules the declared
 * job service and records the pending retry; a run the system stops is counted in the program's
 * metrics under its stop reason.
 */
// Under the program's application, in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class AuthRetryServiceTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void retryIsScheduledForTheJobService() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    // The system binds a job service only if the service requires BIND_JOB_SERVICE, so the
    // manifest entry must name that permission.
    assertEquals("android.permission.BIND_JOB_SERVICE", context.getPackageManager().getServiceInfo(
        new ComponentName(context, AuthRetryService.class), 0).permission);

    AuthRetryService.scheduleAuthRetry(context);

    // The job is looked up by the id it is scheduled under; the stop test below puts the same id
    // into its parameters.
    JobInfo job = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE))
        .getPendingJob(1005);
    assertNotNull(job);
    assertEquals(new ComponentName(context, AuthRetryService.class), job.getService());
    // Scheduling also records when the pending retry started, and any positive time shows that it
    // was written.
    assertTrue(NSInject.get(Preferences.class).global()
        .getPendingAuthRetryStartTime() > 0);
  }

  @Test
  public void stoppedJobIsCountedUnderItsStopReason() {
    // The JobParameters are built directly, with only the job id and, below, the stop reason
    // given, so no real job run is needed.
    JobParameters params = new JobParameters(
        null, null, 1005, null, null, null, 0, false, false, false, null, null, null);
    params.setStopReason(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY, 0, "offline");
    AuthRetryService service = Robolectric.buildService(AuthRetryService.class).create().get();

    // A true result from onStopJob asks the system to reschedule the job.
    assertTrue(service.onStopJob(params));

    Counter stopReasons = (Counter) NSInject.get(ClientStreamz.class)
        .authJobStopReasonSupplier.get();
    // The counter is keyed by stop reason, so one stop gives a count of 1 under the connectivity
    // constraint.
    assertEquals(1L, stopReasons.get(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY));
  }
}
