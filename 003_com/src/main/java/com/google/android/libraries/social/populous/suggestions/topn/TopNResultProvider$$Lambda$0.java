/*
 * Continues an asynchronous chain without using what the previous step produced: it starts the
 * provider's database query with the query state and delay status captured at construction, so the
 * resulting future depends only on those two values and the provider's current data.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$CallbackDelayStatus;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class TopNResultProvider$$Lambda$0 implements AsyncFunction {
   private final TopNResultProvider provider;
   private final QueryState state;
   private final AutocompletionCallbackMetadata$CallbackDelayStatus status;

   public TopNResultProvider$$Lambda$0(TopNResultProvider provider, QueryState state, AutocompletionCallbackMetadata$CallbackDelayStatus status) {
      this.provider = provider;
      this.state = state;
      this.status = status;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      return provider.queryDatabaseAndBuildResult(state, status);
   }
}
