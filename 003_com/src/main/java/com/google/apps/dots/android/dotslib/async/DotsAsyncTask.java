package com.google.apps.dots.android.dotslib.async;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;

import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A customized version of Android's AsyncTask, which runs its work on named, pausable queues.
 */
public abstract class DotsAsyncTask<Params, Progress, Result> {

  private static final Logd LOGD = Logd.get(DotsAsyncTask.class);

  // Timer-based logging is useful for debugging, but may impact performance.
  private static final boolean ENABLE_LOG_TIMER = false;

  private static final int KEEP_ALIVE = 10;

  private static final int MESSAGE_POST_RESULT = 0x1;
  private static final int MESSAGE_POST_PROGRESS = 0x2;

  /**
   * Volatile so areQueuesPaused() sees the current value from any thread. It is written only in
   * pauseAllQueues() and resumeAllQueues().
   */
  private static volatile boolean queuesArePaused;

  private final Queue queue;

  /**
   * Uptime in millis at which resumeQueues is scheduled. Because of Math.max, a pause can only be
   * extended, never shortened.
   */
  private static long resumeTime;

  private static Timer statsTimer;

  /**
   * A single shared instance, so removeCallbacks() in pauseQueuesTemporarily() finds and replaces
   * the one pending resume.
   */
  private static Runnable resumeQueues = new Runnable() {

    @Override
    public void run() {
      resumeAllQueues();
    }
  };

  /**
   * Starts one timer that logs queue sizes every 10 seconds, first after 10 seconds.
   */
  private static void setupDebugTimerIfNeeded() {
    // This timer-based logging is useful for debugging, but may impact performance.
    if (statsTimer == null) {
      statsTimer = new Timer("DotsAsyncTask debug");
      statsTimer.scheduleAtFixedRate(new TimerTask() {

        @Override
        public void run() {
          logQueueStats();
        }
      }, 10000, 10000);
    }
  }

  public static void logQueueStats() {
    LOGD.ii("**************");
    for (Queue queue : Queue.values()) {
      LOGD.ii("Queue %s task count: %d", queue, queue.getExecutor().getQueue().size());
    }
  }

  public static void logDump() {
    for (Queue queue : Queue.values()) {
      queue.logDump();
    }
  }

  /**
   * A user exception that allows clients to notify user that their operation will cause jank if
   * they hope to do it normally. Typically allows a client to defer an operation until later.
   */
  public static class WouldCauseJankException extends Exception {
  }

  public static enum Status {
    /**
     * Indicates that the task has not been executed yet.
     */
    PENDING,
    /**
     * Indicates that the task is running.
     */
    RUNNING,
    /**
     * Indicates that {@link DotsAsyncTask#onPostExecute} has finished.
     */
    FINISHED,
  }

  /** Creates the executors of all queues. */
  public static void init() {
    for (Queue queue : Queue.values()) {
      queue.getExecutor();
    }
  }

  /**
   * Sum of the SYNC, NETWORK_IMAGES and DISK pool sizes: 1 + 3 + 1 = 5.
   */
  public static int writeThreadCount() {
    return (Queue.SYNC.poolSize + Queue.NETWORK_IMAGES.poolSize + Queue.DISK.poolSize);
  }

  /**
   * Sum of the NETWORK_IMAGES and NETWORK_API pool sizes: 3 + 2 = 5.
   */
  public static int networkThreadCount() {
    return (Queue.NETWORK_IMAGES.poolSize + Queue.NETWORK_API.poolSize);
  }

  /**
   * A Queue is a named thread pool with its own pool size, optionally ordering its work by
   * priority.
   */
  public static enum Queue {

    /** Tasks working on the disk. */
    DISK(1, false),

    /** Tasks decoding bitmaps. */
    DECODE_BITMAP(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? 2 : 1, true),

    /** Tasks reading images from the network. */
    NETWORK_IMAGES(3, false),

    /** Tasks pinging the network. */
    NETWORK_API(2, false),

    /** Tasks blocking on database reads. */
    DATABASE_READ(1, false),

    /** Tasks blocking on database writes. */
    DATABASE_WRITE(1, false),

    /** Tasks warming up the cache. */
    CACHE_WARMUP(1, false),

    /** Tasks that burn CPU (e.g. Html parsing). */
    CPU(1, false),

    /** Tasks running in the sync service. */
    SYNC(1, false),

    /** Task building Content Lists */
    CONTENT_LIST(1, false),

    /** A priority queue that keeps working while the other queues are paused. */
    PRIORITY_UNINTERRUPTED(1, true, true),

    /** Tasks querying the HTTP content service */
    HTTP_CONTENT_SERVICE(3, false);

    /**
     * Indexed by ordinal(), so entries must follow the order of the constants; otherwise a queue
     * gets another queue's executor. Enum constants are built before this field, so makeExecutor
     * sees their pool sizes.
     */
    private static final PausableThreadPoolExecutor[] executors = {
        makeExecutor(DISK),
        makeExecutor(DECODE_BITMAP),
        makeExecutor(NETWORK_IMAGES),
        makeExecutor(NETWORK_API),
        makeExecutor(DATABASE_READ),
        makeExecutor(DATABASE_WRITE),
        makeExecutor(CACHE_WARMUP),
        makeExecutor(CPU),
        makeExecutor(SYNC),
        makeExecutor(CONTENT_LIST),
        makeExecutor(PRIORITY_UNINTERRUPTED),
        makeExecutor(HTTP_CONTENT_SERVICE)
    };

    public final int poolSize;

    /**
     * Causes this queue to use a PriorityBlockingQueue instead of a LinkedBlockingQueue.
     */
    private final boolean isPriorityQueue;
    private final boolean uninterrupted;
    private final ThreadGroup threadGroup;

    Queue(int poolSize, boolean isPriorityQueue, boolean uninterrupted) {
      this.poolSize = poolSize;
      this.isPriorityQueue = isPriorityQueue;
      this.uninterrupted = uninterrupted;

      // Enum's constructor has already set the name, so toString() gives the constant's name.
      // Every worker thread of this queue is created in this group.
      threadGroup = new ThreadGroup(toString());
    }

    Queue(int poolSize, boolean isPriorityQueue) {
      this(poolSize, isPriorityQueue, false);
    }

    public PausableThreadPoolExecutor getExecutor() {
      return executors[ordinal()];
    }

    public ThreadGroup threadGroup() {
      return threadGroup;
    }

    /**
     * This should rarely be used, but is helpful in clearing a large executor that has
     * become too clogged to get through its work in a timely manner.
     */
    public void shutdownAndResetExecutorNow() {
      // shutdownNow() interrupts running workers. The still-queued runnables it returns are
      // discarded and never run. The new executor starts empty.
      getExecutor().shutdownNow();
      executors[ordinal()] = makeExecutor(this);
    }

    public void execute(Runnable r) {
      getExecutor().execute(r);
    }

    public <T> Future<T> submit(Callable<T> callable) {
      return getExecutor().submit(callable);
    }

    /**
     * remove() only takes out a runnable still waiting in the queue, and only the same object that
     * was executed. Work passed through submit() is wrapped, so it cannot be removed this way.
     */
    public void cancel(Runnable r) {
      getExecutor().remove(r);
    }

    public void logDump() {
      ThreadPoolExecutor executor = getExecutor();
      LOGD.ii("Queue %s - active: %d, pending: %d, completed: %d", toString(),
          executor.getActiveCount(), getPendingCount(), executor.getCompletedTaskCount());
    }

    /**
     * Example: 10 tasks scheduled, 6 completed and 2 active give 2 pending. The executor's counts
     * are approximate, so this is too.
     */
    public long getPendingCount() {
      ThreadPoolExecutor executor = getExecutor();
      return (executor.getTaskCount() - executor.getCompletedTaskCount()
          - executor.getActiveCount());
    }
  }

  /** Creates the executor of the given queue, running low-priority threads. */
  private static PausableThreadPoolExecutor makeExecutor(final Queue queue) {
    BlockingQueue<Runnable> workQueue;
    if (queue.isPriorityQueue) {
      // The lowest priority value is taken first. Runnables that are not QueueTasks count as
      // priority 0, and ties have no guaranteed order. The capacity of 8 grows as needed.
      workQueue = new PriorityBlockingQueue<Runnable>(8, new Comparator<Runnable>() {
        @Override
        public int compare(Runnable lhs, Runnable rhs) {
          return Longs.compare(
            lhs instanceof QueueTask ? ((QueueTask) lhs).priority : 0,
            rhs instanceof QueueTask ? ((QueueTask) rhs).priority : 0);
        }
      });
    } else {
      workQueue = new LinkedBlockingQueue<Runnable>();
    }
    // Core and maximum sizes are equal, so each queue runs at most poolSize threads and extra work
    // waits in the unbounded work queue.
    PausableThreadPoolExecutor executor =
        new PausableThreadPoolExecutor(
            queue.poolSize,
            queue.poolSize,
            KEEP_ALIVE,
            TimeUnit.SECONDS,
            workQueue,
            new ThreadFactory() {

              private final AtomicInteger mCount = new AtomicInteger(1);

              public Thread newThread(Runnable r) {
                Thread t =
                    new Thread(queue.threadGroup(),
                      new SetBackgroundPriorityRunnable(r),
                      "DotsAsyncTask (" + queue + ") #" + mCount.getAndIncrement());
                // Workers get the lowest Java thread priority.
                t.setPriority(Thread.MIN_PRIORITY);
                return t;
              }
            });
    return executor;
  }

  private static abstract class WorkerRunnable<Params, Result> implements Callable<Result> {

    Params[] mParams;
  }

  private static class DotsAsyncTaskResult<Data> {

    final DotsAsyncTask mTask;
    final Data[] mData;

    DotsAsyncTaskResult(DotsAsyncTask task, Data... data) {
      mTask = task;
      mData = data;
    }
  }

  private final WorkerRunnable<Params, Result> mWorker;

  /** Acts as a customized handler for the DotsAsyncTask. */
  protected AsyncHelper asyncHelper;

  /**
   * mTaskInvoked is set when call() starts. If the future completed without call() running, as on
   * an early cancel, no result was posted yet, so one is posted here.
   */
  private void postResultIfNotInvoked(Result result) {
    final boolean wasTaskInvoked = mTaskInvoked.get();
    if (!wasTaskInvoked) {
      postResult(result);
    }
  }

  private Result postResult(Result result) {
    // With a helper, the result goes to the helper's handler, so cancelAll() can drop it;
    // otherwise it goes to the shared sHandler.
    @SuppressWarnings("unchecked")
    Message message =
        (asyncHelper == null ? sHandler : asyncHelper.handler)
            .obtainMessage(MESSAGE_POST_RESULT, new DotsAsyncTaskResult<Result>(this, result));
    message.sendToTarget();
    return result;
  }

  private final FutureTask<Result> mFuture;

  /**
   * Bound to the looper of the thread that first loads this class. Tasks must be created and
   * executed on that thread.
   */
  private static final InternalHandler sHandler = new InternalHandler();

  private volatile Status mStatus = Status.PENDING;

  private final AtomicBoolean mTaskInvoked = new AtomicBoolean();

  /**
   * Creates a new asynchronous task. This constructor must be invoked on the UI thread.
   *
   * Different from the main Android implementation in that it takes a queue as a parameter.
   */
  public DotsAsyncTask(Queue queue) {
    // Fails unless called on sHandler's looper thread.
    Preconditions.checkState(Thread.currentThread() == sHandler.getLooper().getThread());
    this.queue = queue;

    mWorker = new WorkerRunnable<Params, Result>() {

      @Override
      public Result call() throws Exception {
        try {
          // Set before doInBackground, so done() never posts a second result, even if
          // doInBackground throws or the task is cancelled while running.
          mTaskInvoked.set(true);
          final Result result = postResult(doInBackground(mParams));
          return result;
        } finally {
          // Unregisters from the helper even when doInBackground throws.
          if (asyncHelper != null) {
            asyncHelper.unregisterInternal(DotsAsyncTask.this);
          }
        }
      }
    };

    mFuture = new FutureTask<Result>(mWorker) {

      @Override
      @SuppressWarnings("unchecked")
      protected void done() {
        // Runs once, on the thread that completed or cancelled the future.
        try {
          Result result = get();
          postResultIfNotInvoked(result);
        } catch (InterruptedException e) {
          LOGD.w(e);
        } catch (ExecutionException e) {
          // The failure is rethrown on the thread that ran the future: an executor worker, or the
          // caller of executeNow().
          throw new RuntimeException("An error occured while executing doInBackground()",
              e.getCause());
        } catch (CancellationException e) {
          // Cancelled before call() started: posts null, so finish() still runs and calls
          // onCancelled(null).
          postResultIfNotInvoked(null);
        } catch (Throwable t) {
          throw new RuntimeException("An error occured while executing doInBackground()", t);
        }
      }
    };
  }

  /**
   * Returns the current status of this task.
   *
   * @return The current status.
   */
  public final Status getStatus() {
    return mStatus;
  }

  /**
   * Override this method to perform a computation on a background thread. The specified parameters
   * are the parameters passed to {@link #execute} by the caller of this task.
   *
   * This method can call {@link #publishProgress} to publish updates on the UI thread.
   *
   * @param params The parameters of the task.
   *
   * @return A result, defined by the subclass of this task.
   *
   * @see #onPreExecute()
   * @see #onPostExecute
   * @see #publishProgress
   */
  protected abstract Result doInBackground(Params... params);

  /**
   * Runs on the UI thread before {@link #doInBackground}.
   *
   * @see #onPostExecute
   * @see #doInBackground
   */
  protected void onPreExecute() {
  }

  /**
   * <p>
   * Runs on the UI thread after {@link #doInBackground}. The specified result is the value returned
   * by {@link #doInBackground}.
   * </p>
   *
   * @param result The result of the operation computed by {@link #doInBackground}.
   *
   * @see #onPreExecute
   * @see #doInBackground
   * @see #onCancelled(Object)
   */
  protected void onPostExecute(Result result) {
  }

  /**
   * Runs on the UI thread after {@link #publishProgress} is invoked. The specified values are the
   * values passed to {@link #publishProgress}.
   *
   * @param values The values indicating progress.
   *
   * @see #publishProgress
   * @see #doInBackground
   */
  protected void onProgressUpdate(Progress... values) {
  }

  /**
   * <p>
   * Runs on the UI thread after {@link #cancel(boolean)} is invoked and {@link #doInBackground} has
   * finished.
   * </p>
   *
   * <p>
   * The default implementation simply invokes {@link #onCancelled()} and ignores the result. If you
   * write your own implementation, do not call <code>super.onCancelled(result)</code>.
   * </p>
   *
   * @param result The result, if any, computed in {@link #doInBackground}, can be null
   *
   * @see #cancel(boolean)
   * @see #isCancelled()
   */
  protected void onCancelled(Result result) {
    onCancelled();
  }

  /**
   * <p>
   * Applications should preferably override {@link #onCancelled(Object)}. This method is invoked by
   * the default implementation of {@link #onCancelled(Object)}.
   * </p>
   *
   * <p>
   * Runs on the UI thread after {@link #cancel(boolean)} is invoked and {@link #doInBackground}
   * has finished.
   * </p>
   *
   * @see #onCancelled(Object)
   * @see #cancel(boolean)
   * @see #isCancelled()
   */
  protected void onCancelled() {
  }

  /**
   * Returns <tt>true</tt> if this task was cancelled before it completed normally.
   *
   * @return <tt>true</tt> if task was cancelled before it completed
   *
   * @see #cancel(boolean)
   */
  public final boolean isCancelled() {
    return mFuture.isCancelled();
  }

  /**
   * <p>
   * Attempts to cancel execution of this task. This attempt will fail if the task has already
   * completed, already been cancelled, or could not be cancelled for some other reason. If
   * successful, and this task has not started when <tt>cancel</tt> is called, this task should never
   * run. If the task has already started, then the <tt>mayInterruptIfRunning</tt> parameter
   * determines whether the thread executing this task should be interrupted in an attempt to stop
   * the task.
   * </p>
   *
   * <p>
   * Calling this method will result in {@link #onCancelled(Object)} being invoked on the UI thread
   * after {@link #doInBackground} returns.
   * {@link #onProgressUpdate(Object...)} should not be invoked after this method is called.
   * </p>
   *
   * @param mayInterruptIfRunning <tt>true</tt> if the thread executing this task should be
   *        interrupted; otherwise, in-progress tasks are allowed to complete.
   *
   * @return <tt>false</tt> if the task could not be cancelled, typically because it has already
   *         completed normally; <tt>true</tt> otherwise
   *
   * @see #isCancelled()
   * @see #onCancelled(Object)
   */
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Unregistering first keeps the helper from holding a task that is being cancelled. Removing a
    // task that was never registered has no effect.
    if (asyncHelper != null) {
      asyncHelper.unregisterInternal(this);
    }
    return mFuture.cancel(mayInterruptIfRunning);
  }

  /**
   * <p>
   * Waits if necessary for the computation. (if not using executeNow)
   * </p>
   *
   * @return The computed result.
   *
   * @throws CancellationException If the computation was cancelled.
   * @throws ExecutionException If the computation threw an exception.
   * @throws InterruptedException If the current thread was interrupted while waiting.
   */
  public final Result get() throws InterruptedException, ExecutionException {
    return mFuture.get();
  }

  /**
   * <p>
   * Waits if necessary for at most the given time for the computation to complete, and then
   * retrieves its result.
   * </p>
   *
   * @param timeout Time to wait before cancelling the operation.
   * @param unit The time unit for the timeout.
   *
   * @return The computed result.
   *
   * @throws CancellationException If the computation was cancelled.
   * @throws ExecutionException If the computation threw an exception.
   * @throws InterruptedException If the current thread was interrupted while waiting.
   * @throws TimeoutException If the wait timed out.
   */
  public final Result get(long timeout, TimeUnit unit) throws InterruptedException,
      ExecutionException, TimeoutException {
    return mFuture.get(timeout, unit);
  }

  /**
   * <p>
   * Executes the task with the specified parameters on the queue given to the constructor.
   * </p>
   *
   * @param params The parameters of the task.
   *
   * @return This instance of AsyncTask.
   *
   */
  public final DotsAsyncTask<Params, Progress, Result> execute(Params... params) {
    // onPreExecute() runs synchronously in executeInternal, so this must be sHandler's thread.
    Preconditions.checkState(Thread.currentThread() == sHandler.getLooper().getThread());
    return executeInternal(false, params);
  }

  /**
   * <p>
   * Executes the task with the specified parameters on the queue given to the constructor. The
   * task is registered with the given asyncHelper, whose handler delivers results and progress.
   * </p>
   *
   * @param params The parameters of the task.
   *
   * @return This instance of AsyncTask.
   *
   */
  public final DotsAsyncTask<Params, Progress, Result> execute(AsyncHelper asyncHelper,
      Params... params) {
    Preconditions.checkState(Thread.currentThread() == sHandler.getLooper().getThread());
    // Set before executeInternal, so postResult() and publishProgress() use the helper's handler.
    // Registering in finally also covers a throwing executeInternal. A destroyed helper cancels
    // the task at once.
    this.asyncHelper = asyncHelper;
    try {
      return executeInternal(false, params);
    } finally {
      if (asyncHelper != null) {
        asyncHelper.registerInternal(this);
      }
    }
  }

  /**
   * Runs the task synchronously on the calling thread, which waits for its completion.
   */
  public final DotsAsyncTask<Params, Progress, Result> executeNow(Params... params) {
    // No thread check. onPreExecute() and doInBackground run on the calling thread, but
    // onPostExecute still arrives later as a handler message.
    return executeInternal(true, params);
  }

  private final DotsAsyncTask<Params, Progress, Result> executeInternal(boolean foreground,
      Params... params) {
    // Status only moves PENDING to RUNNING to FINISHED, so each task executes once.
    if (mStatus != Status.PENDING) {
      switch (mStatus) {
        case RUNNING:
          throw new IllegalStateException("Cannot execute task:" + " the task is already running.");
        case FINISHED:
          throw new IllegalStateException("Cannot execute task:"
              + " the task has already been executed "
              + "(a task can be executed only once)");
      }
    }

    // Set before onPreExecute(), so an execute() from within onPreExecute() throws.
    mStatus = Status.RUNNING;

    onPreExecute();

    // Params are stored before the future reaches the executor. Handing the future over makes them
    // visible to the worker thread.
    mWorker.mParams = params;

    if (foreground) {
      mFuture.run();
    } else {
      queue.getExecutor().execute(mFuture);
    }

    return this;
  }

  /**
   * This method can be invoked from {@link #doInBackground} to publish updates on the UI thread
   * while the background computation is still running. Each call to this method will trigger the
   * execution of {@link #onProgressUpdate} on the UI thread.
   *
   * {@link #onProgressUpdate} will not be called if the task has been canceled.
   *
   * @param values The progress values to update the UI with.
   *
   * @see #onProgressUpdate
   * @see #doInBackground
   */
  protected final void publishProgress(Progress... values) {
    if (!isCancelled()) {
      (asyncHelper == null ? sHandler : asyncHelper.handler)
          .obtainMessage(MESSAGE_POST_PROGRESS,
            new DotsAsyncTaskResult<Progress>(this, values)).sendToTarget();
    }
  }

  /**
   * A cancelled task gets onCancelled() even if doInBackground returned a value.
   */
  private void finish(Result result) {
    if (isCancelled()) {
      onCancelled(result);
    } else {
      onPostExecute(result);
    }
    mStatus = Status.FINISHED;
  }

  /**
   * Public so each AsyncHelper can create its own. A handler made without a looper argument binds
   * to the constructing thread's looper.
   */
  public static class InternalHandler extends Handler {

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
      // Both message kinds carry a DotsAsyncTaskResult naming the task.
      DotsAsyncTaskResult result = (DotsAsyncTaskResult) msg.obj;
      switch (msg.what) {
        case MESSAGE_POST_RESULT:
          // There is only one result
          result.mTask.finish(result.mData[0]);
          break;
        case MESSAGE_POST_PROGRESS:
          result.mTask.onProgressUpdate(result.mData);
          break;
      }
    }
  }

  /**
   * Checks whether the actively queues are paused
   */
  public static boolean areQueuesPaused() {
    return queuesArePaused;
  }

  /**
   * Pause queues immediately and resume them after a specified amount of time.
   * Calling this method again before the queues are resumed will reset the expiration
   * time if a longer millis time is passed in.
   *
   * When to use:
   *
   *   1. Timer based work that you don't mind deferring while an animation is happening, but would
   *      prefer to have delayed work happen instead of lost.
   *
   * When not to use:
   *
   *   1. To abort queues or to make them do different work. It's better to interrupt work directly
   *      or make event bus actions that cause the work.
   */
  public static void pauseQueuesTemporarily(long millis) {
    // Main thread only. Pause state and resumeTime change only here and in resumeQueues, which
    // runs on sHandler.
    Preconditions.checkState(DotsDepend.util().isMainThread());
    // Already paused: cancel the pending resume and reschedule it, without pausing again.
    if (queuesArePaused) {
      sHandler.removeCallbacks(resumeQueues);
    } else {
      pauseAllQueues();
    }
    // Example: a 500 ms pause at uptime 1000 resumes at 1500. A 100 ms call at 1200 leaves it at
    // max(1500, 1300) = 1500.
    resumeTime = Math.max(resumeTime, SystemClock.uptimeMillis() + millis);
    sHandler.postAtTime(resumeQueues, resumeTime);
  }

  /** Making it easier to just use the defaults if you forget the params */
  public static void pauseQueuesTemporarily() {
    // Default pause of 100 ms.
    pauseQueuesTemporarily(100);
  }

  private static void pauseAllQueues() {
    LOGD.i("Pausing the queues");
    for (Queue q : Queue.values()) {
      // Uninterrupted queues, only PRIORITY_UNINTERRUPTED here, keep running while the others
      // pause.
      if (!q.uninterrupted) {
        q.getExecutor().pause();
      }
    }
    queuesArePaused = true;
  }

  private static void resumeAllQueues() {
    LOGD.i("Resuming the queues");
    for (Queue q : Queue.values()) {
      if (!q.uninterrupted) {
        q.getExecutor().resume();
      }
    }
    queuesArePaused = false;
  }
}
