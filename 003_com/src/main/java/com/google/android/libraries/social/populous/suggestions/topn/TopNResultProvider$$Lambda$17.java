/*
 * Reads the database file size from the maintenance DAO; the post-store step submits it to the
 * provider's executor.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import java.util.concurrent.Callable;

final class TopNResultProvider$$Lambda$17 implements Callable {
   private final TopNResultProvider provider;

   public TopNResultProvider$$Lambda$17(TopNResultProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object call() {
      TopNResultProvider provider = this.provider;
      return provider.databaseManager.maintenanceDao().getDatabaseFileSize();
   }
}
