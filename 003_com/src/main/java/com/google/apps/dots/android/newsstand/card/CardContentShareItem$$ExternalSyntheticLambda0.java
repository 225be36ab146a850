package com.google.apps.dots.android.newsstand.card;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The fallback of the share sheet's summary lookups: a failed lookup resolves to null, which
 * CardContentShareItem$1 reads as a missing summary.
 */
public final class CardContentShareItem$$ExternalSyntheticLambda0 implements AsyncFunction {
  public static final CardContentShareItem$$ExternalSyntheticLambda0 INSTANCE =
      new CardContentShareItem$$ExternalSyntheticLambda0();

  @Override
  public final ListenableFuture apply(Object throwable) {
    return Futures.immediateFuture(null);
  }
}
