/*
 * Dagger factory that makes a new SqliteClearcutEventsStoreFactory on each get. It passes the
 * provider itself, so the database helper is not resolved here, and a null provider makes that
 * constructor throw.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteClearcutEventsStoreFactory_Factory implements Factory<SqliteClearcutEventsStoreFactory> {
  private final Provider<GrowthDbHelper> dbHelperProvider;

  public SqliteClearcutEventsStoreFactory_Factory(Provider<GrowthDbHelper> dbHelperProvider) {  this.dbHelperProvider = dbHelperProvider;  }
  @Override
  public SqliteClearcutEventsStoreFactory get() {
    return new SqliteClearcutEventsStoreFactory(dbHelperProvider);
  }
}
