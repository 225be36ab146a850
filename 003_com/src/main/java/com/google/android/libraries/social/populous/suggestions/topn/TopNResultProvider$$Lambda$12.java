/*
 * Maps a query state to its client configuration. It holds no state, so one shared instance is
 * reused, as in the request step that falls back to the provider's own config.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Function;

final class TopNResultProvider$$Lambda$12 implements Function {
   static final Function $instance = new TopNResultProvider$$Lambda$12();

   private TopNResultProvider$$Lambda$12() {
   }

   @Override
   public final Object apply(Object input) {
      return ((QueryState)input).clientConfig;
   }
}
