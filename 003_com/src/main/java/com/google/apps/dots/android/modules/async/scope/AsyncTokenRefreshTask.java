package com.google.apps.dots.android.modules.async.scope;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;

/**
 * A refresh task whose async work runs under its own token, made for the given account (the
 * current account when none is given); cancelling the task destroys the token, so the requests
 * it started are cancelled with it.
 */
public abstract class AsyncTokenRefreshTask extends RefreshTask {
  private final AsyncToken asyncToken;

  public AsyncTokenRefreshTask(DataList dataList, Queue queue) {
    this(null, dataList, queue, 0);
  }

  public AsyncTokenRefreshTask(Account account, DataList dataList, Queue queue) {
    this(account, dataList, queue, 0);
  }

  public AsyncTokenRefreshTask(Account account, DataList dataList, Queue queue, int priority) {
    super(dataList, queue, priority);
    this.asyncToken =
        account != null ? NSAsyncScope.createToken(account) : NSAsyncScope.userWriteToken();
  }

  protected final AsyncToken asyncToken() {
    return asyncToken;
  }

  @Override
  public void cancel() {
    super.cancel();
    asyncToken.destroy();
  }
}
