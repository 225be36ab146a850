package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.VisualElementEventsStore;
import com.google.android.libraries.internal.growth.growthkit.plugins.GrowthKitPlugin;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Cleans GrowthKit's storage: drops the Clearcut and visual element events older than the clear
 * storage age (30 days, its flag's default) and those of accounts no longer on the device, then
 * runs every plugin's cleanup.
 */
public final class StorageUtilitiesImpl {
  /** How old a stored event may get. */
  public final long age = TimeUnit.DAYS.toMillis(30);
  public final ClearcutEventsStore clearcutEventsStore;
  public final VisualElementEventsStore veEventsStore;
  public final AccountManager accountManager;
  private final SystemClockImpl clock;
  public final Set<GrowthKitPlugin> plugins;

  public StorageUtilitiesImpl(ClearcutEventsStore clearcutEventsStore, VisualElementEventsStore veEventsStore, AccountManager accountManager, SystemClockImpl clock, Set<GrowthKitPlugin> plugins) {
    this.clearcutEventsStore = clearcutEventsStore;
    this.veEventsStore = veEventsStore;
    this.accountManager = accountManager;
    this.clock = clock;
    this.plugins = plugins;
  }

  /** Completes when every part of the cleanup has; it fails when one of them failed. */
  public ListenableFuture<List<Object>> cleanup() {
    long cutoffMs = clock.currentTimeMillis() - age;
    List<String> accountNames = accountManager.getAccountsNames();
    List<ListenableFuture<?>> cleanups = new ArrayList<>();
    cleanups.add(clearcutEventsStore.cleanupEventsBeforeTimestampMs(cutoffMs));
    cleanups.add(veEventsStore.cleanupEventsBeforeTimestampMs(cutoffMs));
    cleanups.add(clearcutEventsStore.cleanupEventsForAccountsNotOnDevice(accountNames));
    cleanups.add(veEventsStore.cleanupForAccountsNotOnDevice(accountNames));
    for (GrowthKitPlugin plugin : plugins) {
      cleanups.add((ListenableFuture<?>) plugin.onCleanup$ar$ds());
    }
    return Futures.allAsList((List) cleanups);
  }
}
