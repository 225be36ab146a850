package com.google.apps.dots.android.dotslib.async;

import android.os.Handler;

/**
 * Work for one of the {@link DotsAsyncTask.Queue}s: {@link #onPreExecute()} runs on the calling
 * thread, {@link #doInBackground()} on the queue, then {@link #onPostExecute()} on the handler of
 * the AsyncHelper or the given handler (not at all without one). Tasks of a priority queue run
 * lowest priority first. An AsyncHelper that is given cancels the task with its own work.
 */
public abstract class QueueTask implements Runnable {
  private final DotsAsyncTask.Queue queue;
  public final long priority;
  private volatile boolean cancelled;
  protected AsyncHelper asyncHelper;
  protected Handler onPostExecuteHandler;

  public QueueTask(DotsAsyncTask.Queue queue) {
    this(queue, 0);
  }

  public QueueTask(DotsAsyncTask.Queue queue, long priority) {
    this.queue = queue;
    this.priority = priority;
  }

  /** A task that runs the runnable. */
  public static QueueTask make(DotsAsyncTask.Queue queue, final Runnable runnable) {
    return new QueueTask(queue) {
      @Override
      protected void doInBackground() {
        runnable.run();
      }
    };
  }

  protected void onPreExecute() {
  }

  protected abstract void doInBackground();

  protected void onPostExecute() {
  }

  public final QueueTask execute() {
    return execute(null, null);
  }

  public final QueueTask execute(AsyncHelper asyncHelper) {
    return execute(asyncHelper, asyncHelper != null ? asyncHelper.handler : null);
  }

  public final QueueTask execute(AsyncHelper asyncHelper, Handler handler) {
    this.asyncHelper = asyncHelper;
    this.onPostExecuteHandler = handler;
    if (asyncHelper != null) {
      asyncHelper.registerInternal(this);
    }
    if (cancelled) {
      return this;
    }
    onPreExecute();
    queue.execute(this);
    return this;
  }

  @Override
  public final void run() {
    try {
      if (!cancelled) {
        doInBackground();
      }
    } finally {
      if (onPostExecuteHandler != null && !cancelled) {
        onPostExecuteHandler.post(new Runnable() {
          @Override
          public void run() {
            if (!cancelled) {
              onPostExecute();
            }
            unregister();
          }
        });
      } else {
        unregister();
      }
    }
  }

  private void unregister() {
    if (asyncHelper != null) {
      asyncHelper.unregisterInternal(this);
    }
  }

  public void cancel() {
    cancelled = true;
    queue.cancel(this);
    unregister();
  }

  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public String toString() {
    return getClass().getName() + "(" + queue + ")";
  }
}
