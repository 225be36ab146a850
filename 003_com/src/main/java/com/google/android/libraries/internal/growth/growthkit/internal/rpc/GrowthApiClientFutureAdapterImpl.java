/*
 * Bridges the suspend getPromos call of GrowthApiClient to a ListenableFuture for Java callers by
 * launching it as a coroutine in futureScope.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest;
import com.google.notifications.frontend.data.common.FetchReason;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/** Runs the promotions server client's calls in futureScope and returns their futures. */
public final class GrowthApiClientFutureAdapterImpl {
  public final GrowthApiClient delegate;
  public final CoroutineScope futureScope;

  public GrowthApiClientFutureAdapterImpl(GrowthApiClient delegate, CoroutineScope futureScope) {
    this.delegate = delegate;
    this.futureScope = futureScope;
  }

  /** Completes with the server's PromoProvider$GetPromosResponse. */
  public ListenableFuture getPromosFuture(PromoProvider$GetPromosRequest request, String accountName, FetchReason fetchReason) {
    // EmptyCoroutineContext adds nothing, so the coroutine runs with futureScope's own context,
    // and CoroutineStart.DEFAULT schedules it at once. The future completes with getPromos' result
    // or its exception, and cancelling the future cancels the coroutine.
    return ListenableFutureKt.future(futureScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> delegate.getPromos(request, accountName, fetchReason, (Continuation) continuation));
  }
}
