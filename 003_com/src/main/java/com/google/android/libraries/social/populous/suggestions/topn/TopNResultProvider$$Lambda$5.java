/*
 * Loads the cache info record from the database into the provider's stored reference, then returns
 * what that reference holds.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import java.util.concurrent.Callable;

final class TopNResultProvider$$Lambda$5 implements Callable {
   private final TopNResultProvider provider;

   public TopNResultProvider$$Lambda$5(TopNResultProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object call() {
      TopNResultProvider provider = this.provider;
      provider.storedCacheInfo.set(provider.databaseManager.cacheInfoDao().get());
      return provider.storedCacheInfo.get();
   }
}
