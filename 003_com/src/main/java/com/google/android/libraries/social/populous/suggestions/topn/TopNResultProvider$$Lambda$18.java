/*
 * Maps a query state to its autocomplete logging ids. It holds no state, so one shared instance
 * serves every caller instead of a new object per call.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Function;

final class TopNResultProvider$$Lambda$18 implements Function {
   static final Function $instance = new TopNResultProvider$$Lambda$18();

   private TopNResultProvider$$Lambda$18() {
   }

   @Override
   public final Object apply(Object input) {
      return ((QueryState)input).autocompleteExtensionLoggingIds;
   }
}
