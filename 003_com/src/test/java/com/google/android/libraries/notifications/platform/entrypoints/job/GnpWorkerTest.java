/*
 * Runs the worker against a handler that knows one recording job, and checks the worker's result
 * for a success, for a transient failure, and for a key that no job answers to. Each test builds
 * the worker's input from a job key plus a bundle holding "thread-1". It then replaces the
 * worker's handler field before starting it and waits on the returned future. The shared runs list
 * then shows whether the job ran and with which "thread" value.
 */
package com.google.android.libraries.notifications.platform.entrypoints.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.android.libraries.notifications.platform.GenericTransientFailure;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.entrypoints.job.handler.impl.GnpWorkerHandlerImpl;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.impl.GnpJobSchedulingApiImpl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A run of the GnpSdk's worker runs the job its input names, with the parameters it was scheduled
 * with; a transient failure is run again only for a job that retries.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class GnpWorkerTest {
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * Filled by NotingJob.execute, one entry per execution, so its size counts runs and its entries
   * show the parameter each run saw.
   */
  private final List<String> runs = new ArrayList<>();

  /** A job that notes the "thread" parameter of each run and ends with the given result. */
  private final class NotingJob implements GnpJob {
    private final GnpResult result;
    private final boolean shouldRetry;

    NotingJob(GnpResult result, boolean shouldRetry) {
      this.result = result;
      this.shouldRetry = shouldRetry;
    }

    @Override public int getType() { return 5; }
    /**
     * The handler's map is keyed by this value, so the worker finds the job only when the key
     * passed to run is this same string; run("GONE", ...) finds nothing.
     */
    @Override public String getKey() { return "CHIME_NOTIFICATION_RECEIVED"; }
    @Override public int getNetworkRequirement() { return 0; }
    @Override public Long getInitialBackoffMs() { return null; }
    @Override public int getBackoffPolicy() { return 2; }
    @Override public boolean getShouldRetry() { return shouldRetry; }
    @Override public boolean getPeriodic() { return false; }
    @Override public long getPeriodicIntervalMs() { return 0; }

    @Override
    public Object execute(Bundle jobExtras, Continuation continuation) {
      // Returns the result at once without suspending, so the continuation is never used; the
      // recorded entry is null if the bundle reaching the job lacks "thread".
      runs.add(jobExtras.getString("thread"));
      return result;
    }
  }

  /**
   * Builds the input data with the scheduling API's own toInputData, so the worker decodes the
   * same format the scheduler writes, and the bundle's "thread-1" travels through it to the job.
   */
  private ListenableWorker.Result run(String jobKey, GnpJob job) throws Exception {
    Bundle params = new Bundle();
    params.putString("thread", "thread-1");
    GnpWorker worker =
        new GnpWorker(
            context,
            new WorkerParameters(
                UUID.randomUUID(), GnpJobSchedulingApiImpl.Companion.toInputData(jobKey, params), Set.of(), 0,
                MoreExecutors.directExecutor()));
    // Assigned after construction and before startWork; the map holds the job under its own key,
    // not under jobKey, which is what leaves unknownJobKey_fails without a match.
    worker.gnpWorkerHandler =
        new GnpWorkerHandlerImpl(
            context,
            Map.of(job.getKey(), job),
            new ClientStreamz(Executors.newSingleThreadScheduledExecutor(), new ClearcutStreamzLogger(), context),
            EmptyCoroutineContext.INSTANCE);
    // get() blocks until the worker's future completes, so the assertions see the job's run
    // already recorded.
    return (ListenableWorker.Result) worker.startWork().get();
  }

  @Test
  public void run_executesTheNamedJobWithItsParameters() throws Exception {
    ListenableWorker.Result result = run("CHIME_NOTIFICATION_RECEIVED", new NotingJob(new Success(Unit.INSTANCE), true));

    assertTrue(result instanceof ListenableWorker.Result.Success);
    assertEquals(List.of("thread-1"), runs);
  }

  @Test
  public void transientFailure_retriesOnlyAJobThatRetries() throws Exception {
    GnpResult failure = new GenericTransientFailure(new java.io.IOException("offline"), 1);

    // The same transient failure maps to Retry when getShouldRetry is true and to Failure when it
    // is false.
    assertTrue(run("CHIME_NOTIFICATION_RECEIVED", new NotingJob(failure, true)) instanceof ListenableWorker.Result.Retry);
    assertTrue(run("CHIME_NOTIFICATION_RECEIVED", new NotingJob(failure, false)) instanceof ListenableWorker.Result.Failure);
  }

  @Test
  public void unknownJobKey_fails() throws Exception {
    assertTrue(run("GONE", new NotingJob(new Success(Unit.INSTANCE), true)) instanceof ListenableWorker.Result.Failure);
    // Besides failing, the worker never executes the job when the key is not found.
    assertTrue(runs.isEmpty());
  }
}
