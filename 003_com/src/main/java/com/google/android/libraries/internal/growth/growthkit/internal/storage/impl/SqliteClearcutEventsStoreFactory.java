/*
 * Holds a database-helper provider for creating clearcut event stores, and rejects a null provider
 * at construction.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import javax.inject.Provider;

public final class SqliteClearcutEventsStoreFactory {
  public final Provider<GrowthDbHelper> dbHelperProvider;

  public SqliteClearcutEventsStoreFactory(Provider<GrowthDbHelper> dbHelperProvider) {
    this.dbHelperProvider = checkNotNull$ar$ds(dbHelperProvider);
  }

  /**
   * Returns its argument unchanged. If the argument is null it throws NullPointerException, and
   * the message always names argument index 1.
   */
  public static <T> T checkNotNull$ar$ds(T instance) {
    if (instance == null) {
      throw new NullPointerException(
        new StringBuilder(93)
        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
        .append(1)
        .toString());
    }
    return instance;
  }
}
