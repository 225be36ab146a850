/*
 * Wraps a PromotionDisplayEventsListener so that each of its two callbacks runs as a coroutine
 * launched in futureScope. Each call comes back as a ListenableFuture that completes with Unit
 * once the delegate returns. Both methods follow one pattern: capture the arguments, start the
 * coroutine at once with the default start mode and no extra context, and call the delegate inside
 * it.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.CampaignManagement$UserAction;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * Runs each listener call in futureScope, off the UI thread that reports it, and returns its
 * future.
 */
public final class PromotionDisplayEventsListenerFutureAdapterImpl {
  public final PromotionDisplayEventsListener delegate;
  public final CoroutineScope futureScope;

  public PromotionDisplayEventsListenerFutureAdapterImpl(PromotionDisplayEventsListener delegate, CoroutineScope futureScope) {
    this.delegate = delegate;
    this.futureScope = futureScope;
  }

  public ListenableFuture<Unit> onPromotionRenderingCompleteFuture(PromoContext promoContext, RenderResult renderResult) {
    // With CoroutineStart.DEFAULT the block is scheduled immediately. An exception thrown by the
    // delegate fails the returned future instead of reaching the caller.
    return ListenableFutureKt.future(futureScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
      delegate.onPromotionRenderingComplete(promoContext, renderResult);
      return Unit.INSTANCE;
    });
  }

  public ListenableFuture<Unit> onPromotionDismissedFuture(PromoContext promoContext, CampaignManagement$UserAction userAction) {
    return ListenableFutureKt.future(futureScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
      delegate.onPromotionDismissed(promoContext, userAction);
      return Unit.INSTANCE;
    });
  }
}
