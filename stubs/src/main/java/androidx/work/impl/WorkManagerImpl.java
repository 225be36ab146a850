// Stand-in for androidx's WorkManagerImpl: runs enqueued work on a background thread after its
// initial delay, with the worker made by the application's configured factory; a retry runs again
// after its backoff, periodic work after its interval. Constraints are not waited for. Unique work
// follows its existing-work policy; cancelling stops the worker and its later runs.
package androidx.work.impl;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker$Result;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.WorkerFactory;
import androidx.work.WorkRequestAccess;
import androidx.work.WorkerParameters;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WorkManagerImpl extends WorkManager {
  private static WorkManagerImpl instance;

  private final Context appContext;
  private final WorkerFactory workerFactory;
  /**
   * Jobs live only in this object's memory and its threads, so they are lost with the process; the
   * library stores enqueued work in a database.
   */
  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(
      r -> {
        Thread t = new Thread(r, "WorkManager-scheduler");
        t.setDaemon(true);
        return t;
      });
  private final ExecutorService background = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "WorkManager-worker");
    t.setDaemon(true);
    return t;
  });
  private final Map<String, Job> uniqueWork = new HashMap<>();
  private final List<Job> jobs = new ArrayList<>();

  /** One request's runs. */
  private final class Job {
    final WorkRequest request;
    int attempt;
    boolean finished;
    boolean cancelled;
    ScheduledFuture<?> scheduled;
    ListenableWorker worker;

    Job(WorkRequest request) {
      this.request = request;
    }
  }

  WorkManagerImpl(Context appContext, WorkerFactory workerFactory) {
    this.appContext = appContext;
    this.workerFactory = workerFactory;
  }

  public static synchronized WorkManagerImpl getInstance(Context context) {
    if (instance == null) {
      Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      // An application that is not a Configuration.Provider gets the default factory here; the
      // library instead relies on its startup initializer and throws if that has not run.
      WorkerFactory factory = appContext instanceof Configuration.Provider
          ? ((Configuration.Provider) appContext).getWorkManagerConfiguration().getWorkerFactory()
          : WorkerFactory.getDefaultWorkerFactory();
      instance = new WorkManagerImpl(appContext, factory);
    }
    return instance;
  }

  /**
   * Each returned operation is already complete; in the library an operation completes only once
   * its change to the stored work is written.
   */
  private OperationImpl done() {
    OperationImpl operation = new OperationImpl();
    operation.markDone();
    return operation;
  }

  private synchronized Job schedule(WorkRequest request, long delayMillis) {
    Job job = new Job(request);
    jobs.add(job);
    scheduleRun(job, delayMillis);
    return job;
  }

  private synchronized void scheduleRun(Job job, long delayMillis) {
    if (job.cancelled) {
      return;
    }
    job.scheduled = scheduler.schedule(() -> run(job), Math.max(0, delayMillis), TimeUnit.MILLISECONDS);
  }

  private void run(Job job) {
    WorkRequest request = job.request;
    WorkerParameters params = new WorkerParameters(request.getId(), WorkRequestAccess.inputData(request),
        request.getTags(), job.attempt, background);
    ListenableWorker worker = workerFactory.createWorkerWithDefaultFallback(
        appContext, WorkRequestAccess.workerClass(request).getName(), params);
    synchronized (this) {
      if (job.cancelled) {
        return;
      }
      job.worker = worker;
    }
    ListenableFuture<ListenableWorker$Result> future = worker.startWork();
    future.addListener(() -> {
      ListenableWorker$Result result;
      try {
        result = future.get();
      } catch (Exception e) {
        result = ListenableWorker$Result.failure();
      }
      finishRun(job, result);
    }, background);
  }

  private synchronized void finishRun(Job job, ListenableWorker$Result result) {
    job.worker = null;
    if (job.cancelled) {
      return;
    }
    job.attempt++;
    if (result instanceof ListenableWorker.Result.Retry) {
      long backoff = WorkRequestAccess.backoffMillis(job.request, job.attempt);
      scheduleRun(job, backoff);
    } else if (job.request instanceof PeriodicWorkRequest) {
      job.attempt = 0;
      scheduleRun(job, WorkRequestAccess.intervalMillis((PeriodicWorkRequest) job.request));
    } else {
      job.finished = true;
      jobs.remove(job);
    }
  }

  private synchronized void cancel(Job job) {
    job.cancelled = true;
    if (job.scheduled != null) {
      job.scheduled.cancel(false);
    }
    if (job.worker != null) {
      job.worker.stop();
    }
    jobs.remove(job);
  }

  @Override
  public synchronized Operation enqueue(WorkRequest request) {
    schedule(request, WorkRequestAccess.initialDelayMillis(request));
    return done();
  }

  @Override
  public Operation enqueueUniqueWork$ar$edu$a7af920e_0(String uniqueWorkName, int existingWorkPolicy,
      OneTimeWorkRequest request) {
    return enqueueUniqueWork$ar$edu(uniqueWorkName, existingWorkPolicy, request);
  }

  /** enqueueUniqueWork with the existing-work policy as a number (1 replace, 2 keep, 3 append). */
  public synchronized Operation enqueueUniqueWork$ar$edu(String uniqueWorkName,
      int existingWorkPolicy, OneTimeWorkRequest request) {
    Job existing = uniqueWork.get(uniqueWorkName);
    boolean pending = existing != null && !existing.finished && !existing.cancelled;
    if (pending && existingWorkPolicy == 2) {
      return done();
    }
    // With policy 3 the new job is scheduled at its own delay beside the pending one, not run
    // after it as the library's append does.
    if (pending && existingWorkPolicy != 3) {
      cancel(existing);
    }
    uniqueWork.put(uniqueWorkName, schedule(request, WorkRequestAccess.initialDelayMillis(request)));
    return done();
  }

  @Override
  public synchronized Operation enqueueUniquePeriodicWork$ar$edu(String uniqueWorkName,
      int existingPeriodicWorkPolicy, PeriodicWorkRequest request) {
    Job existing = uniqueWork.get(uniqueWorkName);
    boolean pending = existing != null && !existing.cancelled;
    if (pending && existingPeriodicWorkPolicy == 2) {
      return done();
    }
    if (pending) {
      cancel(existing);
    }
    uniqueWork.put(uniqueWorkName, schedule(request, WorkRequestAccess.initialDelayMillis(request)));
    return done();
  }

  /** enqueueUniquePeriodicWork with the policy the shrinker folded away: keep existing work. */
  public Operation enqueueUniquePeriodicWork$ar$edu$ar$ds(String uniqueWorkName,
      PeriodicWorkRequest request) {
    return enqueueUniquePeriodicWork$ar$edu(uniqueWorkName, 2, request);
  }

  @Override
  public synchronized Operation cancelUniqueWork(String uniqueWorkName) {
    Job job = uniqueWork.remove(uniqueWorkName);
    if (job != null) {
      cancel(job);
    }
    return done();
  }

  @Override
  public synchronized Operation cancelAllWorkByTag(String tag) {
    for (Job job : new ArrayList<>(jobs)) {
      if (job.request.getTags().contains(tag)) {
        cancel(job);
      }
    }
    return done();
  }
}
