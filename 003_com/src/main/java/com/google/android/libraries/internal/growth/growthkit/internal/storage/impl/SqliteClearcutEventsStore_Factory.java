/*
 * Pulls a database helper and a clock from its providers on each get() and passes both to the
 * store's constructor, where the clock stamps the events that addEvent writes.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new SqliteClearcutEventsStore on each get(). */
public final class SqliteClearcutEventsStore_Factory implements Factory<SqliteClearcutEventsStore> {
  private final Provider growthDbHelperProvider;
  private final Provider clockProvider;

  public SqliteClearcutEventsStore_Factory(Provider growthDbHelperProvider, Provider clockProvider) {
    this.growthDbHelperProvider = growthDbHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SqliteClearcutEventsStore get() {
    // Both casts run at get() time, so a provider bound to the wrong type fails here with a
    // ClassCastException.
    return new SqliteClearcutEventsStore((GrowthDbHelper) growthDbHelperProvider.get(), (SystemClockImpl) clockProvider.get());
  }
}
