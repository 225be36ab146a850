/*
 * Wraps the blocking displayPromotion in a coroutine started in futureScope and returns it as a
 * ListenableFuture<Boolean>, so a future chain can wait on the display without blocking its own
 * thread.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsDisplayManagerImpl;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/** Runs the display of a promotion in futureScope and returns whether it was shown. */
public final class PromotionsDisplayManagerFutureAdapterImpl {
  public final PromotionsDisplayManagerImpl delegate;
  /**
   * Its dispatcher supplies the thread that displayPromotion blocks on; a main-thread dispatcher
   * would stall the very render that the wait depends on.
   */
  public final CoroutineScope futureScope;

  public PromotionsDisplayManagerFutureAdapterImpl(PromotionsDisplayManagerImpl delegate, CoroutineScope futureScope) {
    this.delegate = delegate;
    this.futureScope = futureScope;
  }

  public ListenableFuture<Boolean> displayPromotionFuture(PromoContext promoContext) {
    // DEFAULT start schedules the block at once; the block has no suspension point, so cancelling
    // the returned future does not stop a display already waiting.
    return ListenableFutureKt.future(futureScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> delegate.displayPromotion(promoContext));
  }
}
