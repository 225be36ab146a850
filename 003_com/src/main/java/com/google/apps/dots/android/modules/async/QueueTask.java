package com.google.apps.dots.android.modules.async;

import com.google.android.libraries.bind.async.Queue;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * An abstraction for a queue-based task which will be executed asynchronously.
 * Implementers should implement {@link QueueTask#doInBackground()}.
 */
public abstract class QueueTask {
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  protected AsyncToken asyncToken;
  final Queue queue;
  /**
   * Volatile because execute may write it on one thread while cancel or isCancelled read it on
   * another.
   */
  private volatile ListenableFuture<Void> future;


  public QueueTask(Queue queue) {
    this.queue = queue;
  }

  /**
   * The long argument is ignored.
   */
  @Deprecated
  public QueueTask(Queue queue, long unusedArgument) {
    this.queue = queue;
  }

  public AsyncToken asyncToken() {
    return asyncToken;
  }

  /**
   * Convenience method for cancelling without forcing interrupt.
   */
  public void cancel() {
    cancel(false);
  }

  /**
   * Convenience method for executing tasks without an {@link AsyncToken}.
   */
  public ListenableFuture<Void> execute() {
    return execute(null);
  }

  /**
   * Method is invoked on the calling thread before the task is submitted.
   */
  protected void onPreExecute() {}

  /**
   * Task's contents to be executed on the {@link QueueTask#queue}.
   */
  protected abstract void doInBackground();

  public boolean isCancelled() {
    // Before execute runs there is no future, so this reports false and cancel does nothing.
    return future != null && future.isCancelled();
  }

  public void cancel(boolean mayInterruptIfRunning) {
    if (future != null) {
      future.cancel(mayInterruptIfRunning);
    }
  }

  public ListenableFuture<Void> execute(AsyncToken asyncToken) {
    // Stored before onPreExecute so the hook can read the token.
    this.asyncToken = asyncToken;
    onPreExecute();
    Callable<Void> task = new Callable<Void>() {
      @Override
      public Void call() {
        try {
          doInBackground();
        } catch (RuntimeException e) {
          logger.atSevere().withCause(e).log("Caught an exception on queue: %s", queue);
          // Report to the default handler, then still bubble the exception up.
          Thread.UncaughtExceptionHandler handler =
              Thread.getDefaultUncaughtExceptionHandler();
          // The default handler is always looked up and invoked here.
          handler.uncaughtException(Thread.currentThread(), e);
          // Rethrown so the returned future fails with the same exception.
          throw e;
        }
        return null;
      }
    };

    // A null token submits directly to the queue.
    if (asyncToken != null) {
      future = asyncToken.submit(queue, task);
    } else {
      future = queue.submit(task);
    }

    return future;
  }
}
