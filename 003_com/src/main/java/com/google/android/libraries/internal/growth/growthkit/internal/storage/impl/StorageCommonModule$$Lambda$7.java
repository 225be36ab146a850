package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/** Makes the visual element events store of one account through the store factory. */
final class StorageCommonModule$$Lambda$7 implements PerAccountProvider$Factory {
  private final SqliteVisualElementEventsStoreFactory arg$1;

  StorageCommonModule$$Lambda$7(SqliteVisualElementEventsStoreFactory factory) {
    this.arg$1 = factory;
  }

  @Override
  public final Object create(String accountName) {
    return arg$1.create();
  }
}
