/*
 * A queue task that turns on periodic sync for one account by calling
 * SyncAdapterService.enablePeriodicSync when the queue runs it.
 */
package com.google.apps.dots.android.newsstand.service;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.QueueTask;

public final class PeriodicSyncTask extends QueueTask {
  final Account account;

  public PeriodicSyncTask(Queue queue, Account account) {
    super(queue);
    this.account = account;
  }

  @Override
  protected final void doInBackground() {
    // Runs when the queue executes this task, not on the thread that created it.
    SyncAdapterService.enablePeriodicSync(account);
  }
}
