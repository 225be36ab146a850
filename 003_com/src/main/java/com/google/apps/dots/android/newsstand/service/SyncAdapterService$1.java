package com.google.apps.dots.android.newsstand.service;

import android.accounts.Account;
import android.content.ContentResolver;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;

/**
 * Turns syncing on for an account on its first selection: the account syncs through the adapter
 * and syncs automatically (the client config later sets the period, updatePeriodicSync).
 */
public final class SyncAdapterService$1 extends QueueTask {
  private final Account account;

  public SyncAdapterService$1(Queue queue, Account account) {
    super(queue);
    this.account = account;
  }

  @Override
  protected final void doInBackground() {
    String authority =
        NSInject.get(DatabaseConstants.class).syncerServiceUris.contentUris.contentAuthority;
    ContentResolver.setIsSyncable(account, authority, 1);
    ContentResolver.setSyncAutomatically(account, authority, true);
  }
}
