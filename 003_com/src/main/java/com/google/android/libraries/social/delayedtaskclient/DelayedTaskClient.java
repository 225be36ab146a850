/*
 * Holds runnables for the UI thread and posts them only while the lifecycle is started: onStart
 * posts every queued task, onStop takes them off the UI thread but keeps them queued, and
 * onDestroy cancels and drops them all. A task leaves the list once it runs or is cancelled, and
 * all list access is synchronized on the client.
 */
package com.google.android.libraries.social.delayedtaskclient;

import android.app.Activity;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.binder.lifecycle.autobinder.ActivityAutoBinder;
import com.google.android.libraries.stitch.binder.lifecycle.support.autobinder.FragmentAutoBinder;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.apps.tiktok.tracing.TraceReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility to perform delayed task on primary thread.
 */
public class DelayedTaskClient implements LifecycleInterfaces.OnDestroy, LifecycleInterfaces.OnStart,
    LifecycleInterfaces.OnStop, LifecycleObserver {

  /**
   * Tasks posted but not yet run or cancelled, in posting order; a paused task stays here so the
   * next onStart can post it again.
   */
  private final List<DelayedUiTask> tasks = new ArrayList<>();

  /**
   * True between onStart and onStop; decides whether a new task is posted at once or held until
   * the next start.
   */
  private boolean isStarted;
  /**
   * Set by onDestroy and never reset, so every later post is refused.
   */
  private boolean isDestroyed;

  public DelayedTaskClient(Lifecycle lifecycle) {
    lifecycle.addObserver(this);
  }

  public synchronized DelayedTask postOnUiThread(Runnable runnable) {
    return postDelayedOnUiThread(runnable, 0);
  }

  public synchronized DelayedTask postDelayedOnUiThread(Runnable runnable, long delay) {
    if (isDestroyed) {
      // After destroy nothing is queued, and the caller gets null instead of a task handle.
      return null;
    }
    DelayedUiTask task = new DelayedUiTask(runnable, delay);
    tasks.add(task);

    // If we are already started, begin executing the task
    if (isStarted) {
      task.execute();
    }
    return task;
  }

  @Override
  public synchronized void onStart() {
    isStarted = true;
    // Re-posting passes the full stored delay, not the time left: a 5000 ms task stopped after
    // 3000 ms waits another 5000 ms once restarted.
    for (int i = 0; i < tasks.size(); i++) {
      DelayedUiTask task = tasks.get(i);
      task.execute();
    }
  }

  @Override
  public synchronized void onStop() {
    isStarted = false;
    for (int i = 0; i < tasks.size(); i++) {
      DelayedUiTask task = tasks.get(i);
      task.pause();
    }
  }

  @Override
  public synchronized void onDestroy() {
    isDestroyed = true;
    // Iterate backwards since cancelling removes the task from the list.
    for (int i = tasks.size() - 1; i >= 0; i--) {
      DelayedUiTask task = tasks.get(i);
      task.cancel();
    }
    tasks.clear();
  }

  private class DelayedUiTask implements DelayedTask, Runnable {
    private final Runnable runnable;
    private final long delay;
    /**
     * Trace captured at posting time, so run executes the runnable inside the poster's trace.
     */
    private TraceReference traceRef;

    DelayedUiTask(Runnable runnable, long delay) {
      this.runnable = runnable;
      this.delay = delay;
    }

    @Override public void run() {
      Runnable task = TraceReference.propagate(traceRef, new Runnable() {
        @Override
        public void run() {
          runnable.run();
          // Dropping the task after it runs keeps a later onStart from posting it again.
          onTaskComplete(DelayedUiTask.this);
        }
      });
      task.run();
    }

    void execute() {
      // Captured again on each execute, so a restart uses the trace current at onStart.
      traceRef = TraceReference.get();
      ThreadUtil.postDelayedOnUiThread(this, delay);
    }

    void pause() {
      ThreadUtil.removeCallbacksOnUiThread(this);
    }

    public void cancel() {
      pause();
      onTaskCancelled(this);
    }
  }

  private synchronized void onTaskComplete(DelayedUiTask task) {
    tasks.remove(task);
  }

  private synchronized void onTaskCancelled(DelayedUiTask task) {
    tasks.remove(task);
  }

  /**
   * A pending delayed task.
   */
  public interface DelayedTask {
  }

  /**
   * Binds a new client to each activity or fragment lifecycle it receives, so every host gets its
   * own task queue.
   */
  static final class AutoBinder implements ActivityAutoBinder, FragmentAutoBinder {
    @Override public void bind(Activity consumerInstance,
        Lifecycle activityLifecycle, Binder binder) {
      binder.bind(DelayedTaskClient.class, new DelayedTaskClient(activityLifecycle));
    }

    @Override public Class getProvidedClass() {
      return DelayedTaskClient.class;
    }
  }
}
