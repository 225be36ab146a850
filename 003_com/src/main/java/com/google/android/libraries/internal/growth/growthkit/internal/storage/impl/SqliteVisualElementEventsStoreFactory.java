/*
 * Checks both providers once at construction, then builds a fresh store on each create() call.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import javax.inject.Provider;

/** Makes the visual element events store over the growth kit's database helper. */
public final class SqliteVisualElementEventsStoreFactory {
  public final Provider<GrowthDbHelper> dbHelperProvider;
  public final Provider clockProvider;

  public SqliteVisualElementEventsStoreFactory(Provider<GrowthDbHelper> dbHelperProvider, Provider clockProvider) {
    this.dbHelperProvider = SqliteClearcutEventsStoreFactory.checkNotNull$ar$ds(dbHelperProvider);
    this.clockProvider = SqliteClearcutEventsStoreFactory.checkNotNull$ar$ds(clockProvider);
  }

  /**
   * Fetches the helper at each call, so whether stores share one helper is up to the provider.
   */
  public SqliteVisualElementEventsStore create() {
    return new SqliteVisualElementEventsStore(dbHelperProvider.get());
  }
}
