/*
 * Ties background work and main-thread callbacks to one owner, so that all of it can be cancelled
 * together. Three sets under the helper's own lock track queue tasks, DotsAsyncTasks and futures;
 * tasks register and unregister themselves through the registerInternal and unregisterInternal
 * overloads. The post methods forward to one handler unless the helper has been destroyed.
 * cancelAll empties the handler and the sets and cancels everything. destroy does the same, then
 * turns later posts into no-ops.
 */
package com.google.apps.dots.android.dotslib.async;

import android.os.Handler;

import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AsyncHelper {

  private static final Logd LOGD = Logd.get(AsyncHelper.class);

  private boolean destroyed;
  private final Set<QueueTask> queueTasks = Sets.newHashSet();
  private final Set<DotsAsyncTask<?, ?, ?>> dotsAsyncTasks = Sets.newHashSet();
  private final Set<Future<?>> futures = Sets.newHashSet();

  public final Handler handler;

  public AsyncHelper() {
    // A Handler built with no Looper binds to the constructing thread. That thread is the one
    // fastPost compares against, and it is where posted runnables and DotsAsyncTask result
    // messages run.
    handler = new DotsAsyncTask.InternalHandler();
  }

  public synchronized void destroy() {
    cancelAll();
    destroyed = true;
  }

  public void cancelAll() {
    List<QueueTask> copyQueueTasks;
    List<DotsAsyncTask<?, ?, ?>> copyDotsAsyncTasks;
    List<Future<?>> copyFutures;
    synchronized (this) {
      // destroy sets the flag only after its own cancelAll, so a repeated destroy or a later
      // cancelAll returns here without doing anything.
      if (destroyed) {
        return;
      }
      // A null token drops every pending runnable and message on this handler. That includes
      // DotsAsyncTask result and progress messages, whose onPostExecute or onProgressUpdate then
      // never runs.
      handler.removeCallbacksAndMessages(null);
      // The sets are copied and cleared under the lock, and cancel runs after the lock is
      // released. Each cancel may call back into unregisterInternal, which by then finds nothing
      // to remove.
      copyQueueTasks = Lists.newArrayList(queueTasks);
      queueTasks.clear();
      copyDotsAsyncTasks = Lists.newArrayList(dotsAsyncTasks);
      dotsAsyncTasks.clear();
      copyFutures = Lists.newArrayList(futures);
      futures.clear();
    }
    // Call cancel (outside the synchronized block).
    for (QueueTask qt : copyQueueTasks) {
      LOGD.i("CANCEL QueueTask: %s", qt);
      qt.cancel();
    }
    for (DotsAsyncTask<?, ?, ?> dat : copyDotsAsyncTasks) {
      LOGD.i("CANCEL DotsAsyncTask: %s", dat);
      dat.cancel(true);
    }
    for (Future<?> future : copyFutures) {
      LOGD.i("CANCEL Future: %s", future);
      future.cancel(true);
    }
  }

  /** Behaves the same as Android's Handler.post. */
  public synchronized boolean post(Runnable r) {
    return destroyed ? false : handler.post(r);
  }

  /**
   * If called on the handler's thread, will call the runnable directly. Otherwise will post the
   * handlers thread. This can have performance benefits, but note that {@code fastPost} does not
   * provide the ordering constraints of {@code post}.
   */
  public boolean fastPost(Runnable r) {
    if (destroyed) {
      return false;
    }
    // On the looper's own thread the runnable runs inline, ahead of anything already queued on the
    // handler.
    if (handler.getLooper().getThread().equals(Thread.currentThread())) {
      r.run();
      return true;
    }
    return handler.post(r);
  }

  /** Behaves the same Android's Handler.postDelayed. */
  public synchronized boolean postDelayed(Runnable r, long delayMillis) {
    return destroyed ? false : handler.postDelayed(r, delayMillis);
  }

  /** Behaves the same Android's Handler.removeCallbacks. */
  public synchronized void removeCallbacks(Runnable r) {
    if (!destroyed) {
      handler.removeCallbacks(r);
    }
  }

  /**
   * Analogous to ExecutorService.submit(), except that the returned Future is tracked by this
   * helper, so that cancelAll() can cancel it.
   */
  public <T> Future<T> submit(DotsAsyncTask.Queue queue, final Callable<T> callable) {
    if (destroyed) {
      // Nothing is queued after destroy; the caller gets an already-completed future whose get()
      // returns null.
      return Futures.<T>immediateFuture(null);
    }
    final WrappedCallable<T> wrappedCallable = new WrappedCallable<T>(callable);
    final Future<T> future = queue.getExecutor().submit(wrappedCallable);

    Future<T> returnFuture = new Future<T>() {

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
        // The wrapper unregisters itself before delegating, so a cancelled future is no longer in
        // the tracked set even if the delegate's cancel returns false.
        unregisterInternal(this);
        return future.cancel(mayInterruptIfRunning);
      }

      @Override
      public T get() throws InterruptedException, ExecutionException {
        return future.get();
      }

      @Override
      public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
          TimeoutException {
        return future.get(timeout, unit);
      }

      @Override
      public boolean isCancelled() {
        return future.isCancelled();
      }

      @Override
      public boolean isDone() {
        return future.isDone();
      }
    };
    // The wrapper, not the executor's future, is what gets tracked. cancelAll therefore goes
    // through the wrapper's cancel, which unregisters and then cancels the executor's future.
    wrappedCallable.setFuture(returnFuture);
    return returnFuture;
  }

  private class WrappedCallable<T> implements Callable<T> {
    final Callable<T> callable;
    // Set once call() has finished, so a later setFuture() doesn't register a finished future.
    private boolean called;
    private Future<T> future;

    WrappedCallable(Callable<T> callable) {
      this.callable = callable;
    }

    @Override
    public T call() throws Exception {
      try {
        return callable.call();
      } finally {
        // This locks the wrapper, which orders the called flag against setFuture. A future that
        // was set before call finished is unregistered here; one set afterwards is never
        // registered.
        synchronized (this) {
          called = true;
          if (future != null) {
            unregisterInternal(future);
          }
        }
      }
    }

    void setFuture(Future<T> f) {
      synchronized (this) {
        if (!called) {
          future = f;
          registerInternal(future);
        }
      }
    }
  }

  /** Generally, these should only be called by DotsAsyncTask and AsyncHelper itself. */
  public synchronized void registerInternal(Future<?> future) {
    // Unlike the task overloads, this one does not check destroyed, so a future registered after
    // destroy stays in the set.
    futures.add(future);
    LOGD.i("REGISTER Future (%d): %s", futures.size(), future);
  }

  public synchronized void unregisterInternal(Future<?> future) {
    futures.remove(future);
    LOGD.i("UNREGISTER Future (%d): %s", futures.size(), future);
  }

  public synchronized void registerInternal(DotsAsyncTask<?, ?, ?> dotsAsyncTask) {
    // After destroy, no cancelAll will ever reach the set, so a late-registered task is cancelled
    // at once instead of being tracked.
    if (destroyed) {
      dotsAsyncTask.cancel(true);
    } else {
      dotsAsyncTasks.add(dotsAsyncTask);
      LOGD.i("REGISTER DotsAsyncTask (%d): %s", dotsAsyncTasks.size(), dotsAsyncTask);
    }
  }

  public synchronized void unregisterInternal(DotsAsyncTask<?, ?, ?> dotsAsyncTask) {
    dotsAsyncTasks.remove(dotsAsyncTask);
    LOGD.i("UNREGISTER DotsAsyncTask (%d): %s", dotsAsyncTasks.size(), dotsAsyncTask);
  }

  public synchronized void registerInternal(QueueTask queueTask) {
    if (destroyed) {
      queueTask.cancel();
    } else {
      queueTasks.add(queueTask);
      LOGD.i("REGISTER QueueTask (%d): %s", queueTasks.size(), queueTask);
    }
  }

  public synchronized void unregisterInternal(QueueTask queueTask) {
    queueTasks.remove(queueTask);
    LOGD.i("UNREGISTER QueueTask (%d): %s", queueTasks.size(), queueTask);
  }

  public synchronized void dumpState(boolean fullTool) {
    // Full mode logs each tracked object's simple class name under its count. Otherwise only the
    // three counts are logged, on one line.
    if (fullTool) {
      LOGD.i("QueueTasks: %d", queueTasks.size());
      for (QueueTask qt : queueTasks) {
        LOGD.i("  %s", qt.getClass().getSimpleName());
      }
      LOGD.i("DotsAsyncTask: %d", dotsAsyncTasks.size());
      for (DotsAsyncTask<?, ?, ?> dat : dotsAsyncTasks) {
        LOGD.i("  %s", dat.getClass().getSimpleName());
      }
      LOGD.i("Futures: %d", futures.size());
      for (Future<?> future : futures) {
        LOGD.i("  %s", future.getClass().getSimpleName());
      }
    } else {
      LOGD.i("QueueTasks: %d, DotsAsyncTask: %d, Futures: %d", queueTasks.size(),
          dotsAsyncTasks.size(), futures.size());
    }
  }
}
