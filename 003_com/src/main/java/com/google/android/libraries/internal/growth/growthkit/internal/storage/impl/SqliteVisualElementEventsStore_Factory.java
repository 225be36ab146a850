/*
 * Fetches the helper from its provider on each get() and wraps it in a store; the raw provider's
 * value is cast to GrowthDbHelper, so a wrong binding fails at get() with a ClassCastException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new SqliteVisualElementEventsStore on each get(), over the growth database. */
public final class SqliteVisualElementEventsStore_Factory implements Factory<SqliteVisualElementEventsStore> {
  private final Provider growthDbHelperProvider;

  public SqliteVisualElementEventsStore_Factory(Provider growthDbHelperProvider) {
    this.growthDbHelperProvider = growthDbHelperProvider;
  }

  @Override
  public SqliteVisualElementEventsStore get() {
    return new SqliteVisualElementEventsStore((GrowthDbHelper) growthDbHelperProvider.get());
  }
}
