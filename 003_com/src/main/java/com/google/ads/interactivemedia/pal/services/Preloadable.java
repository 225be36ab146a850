package com.google.ads.interactivemedia.pal.services;

import android.os.Handler;

import com.google.ads.interactivemedia.pal.NonceLoaderException;
import com.google.ads.interactivemedia.pal.utils.Duration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * A base class for any resource that must be pre-loaded in the background.
 *
 * <p>The class' reason for existence is to allow subclasses to prepare resources and values ahead
 * of time so they can be synchronously or otherwise efficiently retrieved when needed.
 *
 * <p>getTask() always returns a Task with the most recent info. If pre-loading is not ready, i.e.
 * hasn't been called, then a task containing {@link Absent#INSTANCE} will be returned. When
 * startUpdating is called, loading of the task is triggered, but the most recent task is still
 * returned.
 *
 * <p>Subclasses must implement the loadInternal method which is invoked as part of a
 * background-running task. This should return the underlying value, or empty if the underlying
 * value could not be retrieved.
 */
public abstract class Preloadable<T> {
  /**
   * Starts as an already-completed, successful empty task. getTask before startUpdating returns
   * absent without loading.
   */
  private Task<Optional<T>> loadingTask = Tasks.forResult(Optional.<T>absent());
  private final Handler handler;
  private final ExecutorService executor;
  private final Duration refreshInterval;

  /**
   * Base constructor. Subclasses should pass in all args, since this is needed for operation.
   *
   * @param handler {@link Handler} to run background tasks for loading this resource.
   * @param executor {@link ExecutorService} to run tasks assigned to this resource.
   * @param refreshInterval {@link Duration} describing interval at which to re-fetch this resource.
   */
  public Preloadable(Handler handler, ExecutorService executor, Duration refreshInterval) {
    this.executor = executor;
    this.handler = handler;
    this.refreshInterval = refreshInterval;
  }

  /**
   * Actually load the resource. Subclasses should implement this.
   *
   * @return {@link Optional<T>}, i.e. the resource wrapped in {@link Optional}.
   * @throws NonceLoaderException if resource fails to load.
   */
  public abstract Optional<T> loadInternal() throws NonceLoaderException;

  /** Trigger a background load of the resource. */
  private void refreshLoadingTask() {
    // Remove any scheduled refresh.
    stopUpdating();

    // Schedule this method to re-run at the refresh interval.
    Runnable loadRunnable = this::refreshLoadingTask;
    // The stopUpdating above clears every pending callback and message on the handler, not only
    // this one's. That leaves at most one scheduled refresh, but it also drops posts from anyone
    // else sharing the handler.
    final long delay = refreshInterval.getMillis();
    handler.postDelayed(loadRunnable, delay);

    // Replace the current task with a new task.
    Callable<Optional<T>> loadCallable = this::loadInternal;
    // A previous task is not cancelled. It keeps running, and its result is no longer returned.
    this.loadingTask = Tasks.call(executor, loadCallable);
  }

  /**
   * Retrieves the task for this resource.
   *
   * <p>The task might still be loading, or might be unavailable.
   */
  public Task<Optional<T>> getTask() {
    // Only a task that completed with an exception triggers a reload. A pending task or a
    // successful absent result is returned as is. A reload also restarts the refresh timer.
    if (loadingTask.isComplete() && !loadingTask.isSuccessful()) {
      refreshLoadingTask();
    }
    return loadingTask;
  }

  /**
   * Triggers the resource to begin pre-loading.
   */
  public void startUpdating() {
    refreshLoadingTask();
  }

  /**
   * Stops the resource from fetching.
   */
  public void stopUpdating() {
    // A null token removes all callbacks and messages on this handler.
    handler.removeCallbacksAndMessages(null);
  }
}
