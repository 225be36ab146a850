/*
 * Dagger factory that makes a new SqliteVisualElementEventsStoreFactory on each get. It hands over
 * the database-helper and clock providers themselves rather than their values, so neither is
 * resolved when get runs.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.impl.AndroidClock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteVisualElementEventsStoreFactory_Factory implements Factory<SqliteVisualElementEventsStoreFactory> {
  private final Provider<GrowthDbHelper> dbHelperProvider;
  private final Provider<AndroidClock> clockProvider;

  public SqliteVisualElementEventsStoreFactory_Factory(Provider<GrowthDbHelper> dbHelperProvider, Provider<AndroidClock> clockProvider) {  this.dbHelperProvider = dbHelperProvider;  this.clockProvider = clockProvider;  }
  @Override
  public SqliteVisualElementEventsStoreFactory get() {
    return new SqliteVisualElementEventsStoreFactory(dbHelperProvider, clockProvider);
  }
}
