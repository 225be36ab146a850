// Stand-in for androidx's ListenableWorker: one piece of work; startWork gives the future of its
// result. The nested name ListenableWorker.Result reaches callers through ListenableWorkerNames.
package androidx.work;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker implements ListenableWorkerNames {
  // Read by name by older workers.
  public final Context mAppContext;
  private final WorkerParameters workerParams;
  private volatile boolean stopped;

  public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    if (appContext == null) {
      throw new IllegalArgumentException("Application Context is null");
    }
    if (workerParams == null) {
      throw new IllegalArgumentException("WorkerParameters is null");
    }
    this.mAppContext = appContext;
    this.workerParams = workerParams;
  }

  public final Context getApplicationContext() {
    return mAppContext;
  }

  public final UUID getId() {
    return workerParams.getId();
  }

  public final Data getInputData() {
    return workerParams.getInputData();
  }

  public final Set<String> getTags() {
    return workerParams.getTags();
  }

  public final int getRunAttemptCount() {
    return workerParams.getRunAttemptCount();
  }

  public Executor getBackgroundExecutor() {
    return workerParams.getBackgroundExecutor();
  }

  public abstract ListenableFuture<ListenableWorker$Result> startWork();

  public final boolean isStopped() {
    return stopped;
  }

  /** Stops the work (the manager calls this when it is cancelled). */
  public final void stop() {
    if (!stopped) {
      stopped = true;
      onStopped();
    }
  }

  public void onStopped() {}
}
