package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's SqliteVisualElementEventsStore (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class SqliteVisualElementEventsStore_Factory implements Factory<SqliteVisualElementEventsStore> {
  private final Provider growthDbHelperProvider;

  public SqliteVisualElementEventsStore_Factory(Provider growthDbHelperProvider) {
    this.growthDbHelperProvider = growthDbHelperProvider;
  }

  @Override
  public SqliteVisualElementEventsStore get() {
    return new SqliteVisualElementEventsStore();
  }
}
