package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/** Makes the Clearcut events store of one account over the store factory's database helper. */
final class StorageCommonModule$$Lambda$5 implements PerAccountProvider$Factory {
  private final SqliteClearcutEventsStoreFactory arg$1;

  StorageCommonModule$$Lambda$5(SqliteClearcutEventsStoreFactory factory) {
    this.arg$1 = factory;
  }

  @Override
  public final Object create(String accountName) {
    return new SqliteClearcutEventsStore(arg$1.dbHelperProvider.get(), new SystemClockImpl());
  }
}
