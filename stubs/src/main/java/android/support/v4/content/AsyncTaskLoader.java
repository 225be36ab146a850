// Stand-in for the support library's AsyncTaskLoader: runs loadInBackground on a background thread
// and delivers the result on the main thread, unless the load was cancelled or superseded.
package android.support.v4.content;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class AsyncTaskLoader<D> extends Loader<D> {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Executor executor;
  private Task task;
  private long updateThrottle;

  /** One run of loadInBackground. */
  private final class Task implements Runnable {
    volatile boolean cancelled;

    @Override
    public void run() {
      D data = null;
      RuntimeException error = null;
      if (!cancelled) {
        try {
          data = loadInBackground();
        } catch (RuntimeException e) {
          if (!cancelled) {
            error = e;
          }
        }
      }
      D result = data;
      RuntimeException failure = error;
      mainHandler.post(
          () -> {
            if (failure != null) {
              throw failure;
            }
            finish(this, result);
          });
    }
  }

  public AsyncTaskLoader(Context context) {
    this(context, AsyncTask.THREAD_POOL_EXECUTOR);
  }

  AsyncTaskLoader(Context context, Executor executor) {
    super(context);
    this.executor = executor;
  }

  /** Loads a result off the main thread. */
  public abstract D loadInBackground();

  /** A result that was not delivered (the load was cancelled); frees it. */
  public void onCanceled(D data) {}

  public void cancelLoadInBackground() {}

  public boolean isLoadInBackgroundCanceled() {
    return task != null && task.cancelled;
  }

  public void setUpdateThrottle(long delayMs) {
    updateThrottle = delayMs;
  }

  @Override
  protected void onForceLoad() {
    super.onForceLoad();
    cancelLoad();
    task = new Task();
    executor.execute(task);
  }

  @Override
  protected boolean onCancelLoad() {
    if (task == null) {
      return false;
    }
    task.cancelled = true;
    cancelLoadInBackground();
    task = null;
    return true;
  }

  private void finish(Task finished, D data) {
    if (finished.cancelled || finished != task) {
      onCanceled(data);
      deliverCancellation();
      return;
    }
    task = null;
    if (isAbandoned()) {
      onCanceled(data);
    } else {
      commitContentChanged();
      deliverResult(data);
    }
  }
}
