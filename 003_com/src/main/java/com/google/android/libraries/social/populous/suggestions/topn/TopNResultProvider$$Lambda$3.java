/*
 * Continues an asynchronous chain by passing the previous step's Optional result into the
 * provider's refresh check with an absent query state. The request step then falls back to the
 * provider's own client config.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class TopNResultProvider$$Lambda$3 implements AsyncFunction {
   private final TopNResultProvider provider;

   public TopNResultProvider$$Lambda$3(TopNResultProvider provider) {
      this.provider = provider;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      // The shared Absent instance is untyped, so it is cast through raw Optional to fit the
      // query-state parameter.
      return provider.maybeRefreshDatabase((Optional<QueryState>)(Optional)Absent.INSTANCE, (Optional)input);
   }
}
