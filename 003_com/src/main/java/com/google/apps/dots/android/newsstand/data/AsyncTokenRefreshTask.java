package com.google.apps.dots.android.newsstand.data;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Cancellable;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * RefreshTask that has an {@link AsyncToken} associated with it.
 */
public abstract class AsyncTokenRefreshTask extends RefreshTask implements Cancellable {

  private AsyncToken asyncToken;
  private Thread runThread;
  /** The account the task runs for; null means the current account's scope. */
  private Account account;

  public AsyncTokenRefreshTask(DataList list, Queue queue) {
    this(list, queue, 1);
  }

  public AsyncTokenRefreshTask(DataList list, Queue queue, int priority) {
    super(list, queue, priority);
  }

  /** A task whose token belongs to the given account rather than the current one. */
  public AsyncTokenRefreshTask(Account account, DataList list, Queue queue) {
    this(list, queue, 1);
    this.account = account;
  }

  @Override
  public void cancel() {
    super.cancel();
    // The token is destroyed both on cancel and at the end of run(), so either path ends its
    // lifetime.
    AsyncToken token = asyncToken;
    if (token != null) {
      token.destroy();
    }
  }

  @Override
  protected final void onPreExecute() {
    super.onPreExecute();
    // Each execution gets a new child token of the current user scope, and registers this task
    // with it.
    asyncToken = account != null
        ? NSAsyncScope.createToken(account)
        : NSAsyncScope.currentUserScope().inherit().token();
    asyncToken.register(this);
  }

  @Override
  public void run() {
    // Recorded so asyncToken() can check that it is called from the thread running the task;
    // cleared after run() finishes.
    runThread = Thread.currentThread();
    super.run();
    asyncToken.destroy();
    runThread = null;
  }

  /**
   * Gets the {@link AsyncToken} associated with this task. This should only be accessed from the thread
   * executing {@link #run()}.
   */
  public final AsyncToken asyncToken() {
    Preconditions.checkState(Thread.currentThread() == runThread,
        "Accessing asyncToken off the running thread.");
    return asyncToken;
  }
}
