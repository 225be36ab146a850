/*
 * After contacts have been stored, reads the database file size on the provider's executor and
 * hands the result, with the optional query state, to a callback. The input from the storing step
 * is ignored; it only orders this read after the store.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class TopNResultProvider$$Lambda$15 implements AsyncFunction {
   private final TopNResultProvider provider;
   private final Optional state;

   public TopNResultProvider$$Lambda$15(TopNResultProvider provider, Optional state) {
      this.provider = provider;
      this.state = state;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      TopNResultProvider provider = this.provider;
      Optional state = this.state;
      ListenableFuture futureFileSize = Futures.submit(new TopNResultProvider$$Lambda$17(provider), provider.executorService);
      Futures.addCallback(futureFileSize, new TopNResultProvider$4(provider, state), DirectExecutor.INSTANCE);
      // Returning the size future lets the caller wait on the read, and a failure in it
      // propagates.
      return futureFileSize;
   }
}
