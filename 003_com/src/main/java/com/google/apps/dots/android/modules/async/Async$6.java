/*
 * Used by Async.withFallback as the transform applied to the input future. When the input fails,
 * the failure is passed to the fallback function, and the future that function returns becomes the
 * result.
 */
package com.google.apps.dots.android.modules.async;

import com.google.android.libraries.bind.data.DataException;
import com.google.apps.dots.android.modules.store.exceptions.ForbiddenAccessException;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.InvalidAuthException;
import com.google.apps.dots.android.modules.store.exceptions.UpgradeRequiredException;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

/** Hands a failure of the input future to the given fallback function. */
public final class Async$6 extends Async$OnFailure {
  final AsyncFunction fallback;

  public Async$6(ListenableFuture input, AsyncFunction fallback) {
    super(input);
    this.fallback = fallback;
  }

  @Override
  public final ListenableFuture fallback(Throwable throwable)
      throws DataException, ForbiddenAccessException, HttpSyncException,
      InvalidAuthException, UpgradeRequiredException, IOException,
      InterruptedException, ExecutionException {
    try {
      // The future returned here stands in for the failed input's result.
      return fallback.apply(throwable);
    } catch (Exception e) {
      // AsyncFunction declares Exception; pass whatever it throws through unchanged.
      throw rethrow(e);
    }
  }

  /**
   * Because of the unchecked cast, a checked exception from the fallback is thrown as it is, with
   * no wrapping. The RuntimeException return type lets the caller write throw, so the compiler
   * treats the call as one that never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
