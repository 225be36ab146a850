package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.accounts.Account;
import android.content.Context;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Reads the device's Google accounts (all, or those with a feature) on a background executor. */
public final class GoogleAuthUtilWrapperImpl {
  private final Context context;
  private final ListeningExecutorService executor;

  public GoogleAuthUtilWrapperImpl(Context context, Executor executor) {
    this.context = context.getApplicationContext();
    this.executor = MoreExecutors.listeningDecorator(
        executor instanceof java.util.concurrent.ExecutorService
            ? (java.util.concurrent.ExecutorService) executor
            : MoreExecutors.newDirectExecutorService());
  }

  public ListenableFuture<ImmutableList<Account>> getAccountsAsync() {
    return executor.submit(() -> ImmutableList.copyOf(GoogleAuthUtil.getAccounts$ar$ds(context)));
  }

  /**
   * The accounts that have the feature. Account features are Play services' data; this host has
   * none, so no account has one.
   */
  public ListenableFuture<ImmutableList<Account>> getAccountsAsync(String feature) {
    return executor.submit(() -> ImmutableList.<Account>of());
  }
}
