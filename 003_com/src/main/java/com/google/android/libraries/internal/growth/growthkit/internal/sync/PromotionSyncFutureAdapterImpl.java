package com.google.android.libraries.internal.growth.growthkit.internal.sync;

import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.PromotionSyncImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.notifications.frontend.data.common.FetchReason;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/** Runs promotion syncs in futureScope and returns their futures. */
public final class PromotionSyncFutureAdapterImpl {
  public final PromotionSyncImpl delegate;
  public final CoroutineScope futureScope;

  public PromotionSyncFutureAdapterImpl(PromotionSyncImpl delegate, CoroutineScope futureScope) {
    this.delegate = delegate;
    this.futureScope = futureScope;
  }

  /** Completes with the GnpResult of syncing every account. */
  public ListenableFuture syncAllAccountsFuture(FetchReason fetchReason) {
    return ListenableFutureKt.future(futureScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> delegate.syncAllAccounts(fetchReason, (Continuation) continuation));
  }

  /** Completes with whether promotions were synced since the app was installed or updated. */
  public ListenableFuture<Boolean> isSyncedSinceAppUpdateFuture() {
    return ListenableFutureKt.future(futureScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> delegate.isSyncedSinceAppUpdate());
  }
}
