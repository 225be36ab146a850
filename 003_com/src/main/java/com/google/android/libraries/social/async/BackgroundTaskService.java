/*
 * A started service whose own callbacks do nothing, plus a nested executor that drains the
 * controller's task queue and keeps that service started while work is outstanding.
 * startQueuedTasks runs each dequeued task on its own executor or on a shared low-priority pool,
 * then starts the service. Each completion is posted to the controller's main handler. Once
 * nothing is pending, a stop message is scheduled five seconds later that queues the save-results
 * task. When that task finishes with nothing pending, the service is stopped. The controller field
 * is set only in startQueuedTasks, so that method must run before any completion or stop callback
 * dereferences it.
 */
package com.google.android.libraries.social.async;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.apps.tiktok.tracing.TracePropagation;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link Service} that is kept started while queued background tasks run, and
 * stopped once all tasks are done and results have been saved.
 */
public final class BackgroundTaskService extends Service {

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // With START_NOT_STICKY, the system does not recreate the service after killing it unless new
    // start intents are waiting.
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind to this service.
    return null;
  }

  /**
   * Execute and track individual background tasks on various threads.
   */
  static final class TaskExecutor
      implements BackgroundTask.BackgroundTaskCompleteListener, BackgroundTaskExecutor {

    private static final String TAG = "BackgroundTask";
    /**
     * The what code tags the delayed stop message so removeMessages can cancel it.
     */
    private static final int MESSAGE_WHAT = 510;
    private static final long STOP_SERVICE_DELAY_MILLIS = 5000L;

    private static final class SaveResultsTask extends BackgroundTask {
      public SaveResultsTask() {
        super("SaveResultsTask");
      }
      @Override
      public TaskResult doInBackground(Context context) {
        BackgroundTaskServiceController controller =
            Binder.get(context, BackgroundTaskServiceController.class);
        controller.saveResults();
        return new TaskResult(true);
      }
    }

    private final Context context;
    private final Intent startServiceIntent;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
      private final AtomicInteger count = new AtomicInteger(1);

      @Override
      public Thread newThread(Runnable runnable) {
        // Thread numbers start at 1 and are shared by every thread the pool creates.
        int number = count.getAndIncrement();
        String threadName = new StringBuilder(27).append("BackgroundTask #")
            .append(number).toString();
        Thread thread = new Thread(runnable, threadName);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
      }
    };

    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    private static final Executor defaultExecutor = Executors.newCachedThreadPool(threadFactory);

    private BackgroundTaskServiceController backgroundTaskServiceController;

    /**
     * The background task that saves results before the service is stopped.
     */
    private BackgroundTask saveResultsTask;

    /**
     * Schedules the save-results task once no tasks are pending.
     */
    private final Runnable stopRunnable = new Runnable() {
      @Override
      public void run() {
        // Pending tasks are rechecked when the runnable fires, because new work may have been
        // queued during the delay.
        if (!backgroundTaskServiceController.hasPendingTasks()) {
          if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Stop service runnable: schedule background task to save results");
          }
          backgroundTaskServiceController.startBackgroundTask(
              saveResultsTask, null);
        }
      }
    };

    TaskExecutor(Context context) {
      // The application context is kept, so an Activity or Service passed in is not retained.
      this.context = context.getApplicationContext();
      this.startServiceIntent = new Intent(this.context, BackgroundTaskService.class);
      this.saveResultsTask = new SaveResultsTask();
    }

    @Override
    public void startQueuedTasks() {
      if (backgroundTaskServiceController == null) {
        backgroundTaskServiceController = Binder.get(context,
            BackgroundTaskServiceController.class);
      }

      BackgroundTask backgroundTask;
      // The loop drains the queue until removeNextTask returns null.
      while ((backgroundTask = backgroundTaskServiceController.removeNextTask()) != null) {
        final BackgroundTask task = backgroundTask;
        // The listener is set before execution so the task reports back through onTaskComplete.
        task.setListener(this);
        Executor executor = (task.getExecutor() != null) ?
            task.getExecutor() : defaultExecutor;
        executor.execute(
            TracePropagation.propagate(
                new Runnable() {
                  @Override
                  public void run() {
                    task.execute(context);
                  }
                }));
      }
      // This runs even when no task was dequeued.
      context.startService(startServiceIntent);

    }

    @Override
    public void onTaskComplete(final BackgroundTask task, final TaskResult result) {
      // Completion may arrive on a worker thread. Posting to the main handler runs controller
      // updates and the stop runnable on one thread.
      backgroundTaskServiceController.getMainHandler().post(TracePropagation.propagate(new Runnable() {
        @Override public void run() {
          backgroundTaskServiceController.onTaskComplete(task, result);
          if (!backgroundTaskServiceController.hasPendingTasks()) {
            Handler h = backgroundTaskServiceController.getMainHandler();
            // Any earlier stop message is cancelled, so a completion restarts the delay rather
            // than adding a second timer. For example, a completion at 0 ms and another at 3000 ms
            // move the stop from 5000 ms to 8000 ms.
            h.removeMessages(MESSAGE_WHAT);
            // This is an identity check. Only the save-results task's own completion, with nothing
            // pending, stops the service.
            if (task == saveResultsTask) {
              if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onTaskComplete: stopService");
              }
              context.stopService(startServiceIntent);
            } else {
              // Run the stop runnable after a delay.
              Message message = Message.obtain(h, TracePropagation.propagate(stopRunnable));
              message.what = MESSAGE_WHAT;
              h.sendMessageDelayed(message, STOP_SERVICE_DELAY_MILLIS);
              if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "onTaskComplete: Stopping service in "
                    + STOP_SERVICE_DELAY_MILLIS + " ms");
              }
            }
          }
        }
      }));
    }
  }
}
