/*
 * Maps a cache info entity to its lastUpdated value. It holds no state, so one shared instance
 * serves every caller instead of a new mapper per use.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.common.base.Function;

final class TopNResultProvider$$Lambda$11 implements Function {
   static final Function $instance = new TopNResultProvider$$Lambda$11();

   private TopNResultProvider$$Lambda$11() {
   }

   @Override
   public final Object apply(Object input) {
      return ((CacheInfoEntity)input).lastUpdated;
   }
}
