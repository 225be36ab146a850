/*
 * Continues an asynchronous chain by passing the previous step's output into the provider's
 * database refresh check, along with the captured query state wrapped as present.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class TopNResultProvider$$Lambda$1 implements AsyncFunction {
   private final TopNResultProvider provider;
   private final QueryState state;

   public TopNResultProvider$$Lambda$1(TopNResultProvider provider, QueryState state) {
      this.provider = provider;
      this.state = state;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      // Optional.of throws on null, so the captured state must be non-null; the input is expected
      // to be an Optional.
      return provider.maybeRefreshDatabase(Optional.of(state), (Optional)input);
   }
}
