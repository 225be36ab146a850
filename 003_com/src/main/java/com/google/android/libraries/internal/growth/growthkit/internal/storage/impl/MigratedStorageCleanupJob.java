/*
 * Runs as a recurring job that prunes GrowthKit storage. executeJob reads the retention age,
 * account manager, per-account event stores, success-monitoring store and plugins straight off the
 * StorageUtilitiesImpl it is given. It then starts deletions for each account on the device, for
 * the signed-out user, for ended time windows and for accounts no longer present, and asks each
 * plugin to clean up. Each deletion future gets its own callback and is not awaited. The remaining
 * overrides give the job runner its scheduling settings.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.concurrent.MoreFutures;
import com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl.ExperimentFlagsModule_ProvideClearStoragePeriodFlagFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.StorageUtilities;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.VisualElementEventsStore;
import com.google.android.libraries.internal.growth.growthkit.plugins.GrowthKitPlugin;
import com.google.android.libraries.storage.sqlite.SafeSQLiteDeleteQueryBuilder;
import com.google.android.libraries.storage.sqlite.SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class MigratedStorageCleanupJob implements MigratedGrowthKitJob {

  private final StorageUtilities storageUtilities;
  /**
   * Supplies the repeat interval; getPeriod casts it to the clear-storage period flag factory, so
   * any other Provider type fails there with ClassCastException.
   */
  private final Provider<Long> period;

  public MigratedStorageCleanupJob(
      StorageUtilities storageUtilities, Provider<Long> period) {
    this.storageUtilities = storageUtilities;
    this.period = period;
  }

  @Override
  public ListenableFuture<?> executeJob() {
    long nowMs = System.currentTimeMillis();
    // The storage utilities must be a StorageUtilitiesImpl because its fields are read directly;
    // any other implementation throws ClassCastException here.
    StorageUtilitiesImpl impl = (StorageUtilitiesImpl) storageUtilities;
    // Events older than the age are dropped. With nowMs 1,000,000 and age 600,000 the cutoff is
    // 400,000, so events stamped before 400,000 are removed.
    long cutoffMs = nowMs - impl.age;

    // Drop old events of every account on the device.
    List<String> accountNames = impl.accountManager.getAccountsNames();
    for (String accountName : accountNames) {
      MoreFutures.addCallback(
          impl.clearcutEventStoreProvider.forAccount(accountName).cleanupEventsBeforeTimestampMs(cutoffMs),
          new StorageUtilitiesImpl$$Lambda$0(accountName), null);
      MoreFutures.addCallback(
          impl.veEventStoreProvider.forAccount(accountName).cleanupEventsBeforeTimestampMs(cutoffMs),
          new StorageUtilitiesImpl$$Lambda$1(accountName), null);
    }

    // Drop old events of the signed-out user.
    ClearcutEventsStore signedOutClearcutStore = impl.clearcutEventStoreProvider.forAccount(null);
    MoreFutures.addCallback(signedOutClearcutStore.cleanupEventsBeforeTimestampMs(cutoffMs),
        StorageUtilitiesImpl$$Lambda$2.$instance, null);
    VisualElementEventsStore signedOutVeStore = impl.veEventStoreProvider.forAccount(null);
    MoreFutures.addCallback(signedOutVeStore.cleanupEventsBeforeTimestampMs(cutoffMs),
        StorageUtilitiesImpl$$Lambda$3.$instance, null);

    // Drop expired success-monitoring windows of the signed-out user.
    SqliteTimeWindowStore timeWindowStore =
        impl.successMonitoringStore$ar$class_merging.successMonitoringStore$ar$class_merging$5f98b039_0;
    // Windows are judged against a fresh clock read rather than nowMs and with no age allowance,
    // so a window only has to have ended before this moment to be deleted.
    long windowCutoffMs = System.currentTimeMillis();
    SafeSQLiteDeleteQueryBuilder builder = SafeSQLiteDeleteQueryBuilder.newBuilder(timeWindowStore.tableName);
    // Placeholders with appended arguments keep the account name and the timestamp as bound
    // values, matched to the question marks in the order they are appended.
    builder.append$ar$ds$7c75db44_0("account = ?");
    builder.appendArgument$ar$ds("signedout");
    builder.append$ar$ds$7c75db44_0(" AND windowEndTimestamp < ?");
    builder.appendArgument$ar$ds(String.valueOf(windowCutoffMs));
    SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement statement = builder.build();
    MoreFutures.addCallback(
        timeWindowStore.growthDbHelper.asyncSQLiteDatabase.executeFunctionTransaction(
            new SqliteTimeWindowStore$$Lambda$3(statement)),
        StorageUtilitiesImpl$$Lambda$4.$instance, null);

    // Drop data of accounts that are no longer on the device.
    MoreFutures.addCallback(signedOutClearcutStore.cleanupEventsForAccountsNotOnDevice(accountNames),
        StorageUtilitiesImpl$$Lambda$5.$instance, null);
    // Like the clearcut call before it, this keeps data only for accounts in the list read at the
    // start of the job.
    MoreFutures.addCallback(signedOutVeStore.cleanupForAccountsNotOnDevice(accountNames),
        StorageUtilitiesImpl$$Lambda$6.$instance, null);

    List<ListenableFuture<?>> pluginCleanups = new ArrayList<>(impl.plugins.size());
    for (GrowthKitPlugin plugin : impl.plugins) {
      pluginCleanups.add(plugin.onCleanup$ar$ds());
    }
    // The plugin futures are combined so that one callback runs once all of them finish, whether
    // they succeed or fail, on the thread that completes the last one.
    Futures.whenAllComplete(pluginCleanups).call(StorageUtilitiesImpl$$Lambda$7.$instance, DirectExecutor.INSTANCE);
    // The returned future is already done, so the job runner does not wait for any of the
    // deletions or plugin cleanups started above.
    return Futures.immediateFuture(null);
  }

  @Override
  public boolean isRecurring() {
    return true;
  }

  @Override
  public long getPeriod() {
    return ((ExperimentFlagsModule_ProvideClearStoragePeriodFlagFactory) period).get();
  }

  @Override
  public int getInitialBackoffMs() {
    // 30 seconds converts to 30,000 ms, which fits easily in an int.
    return (int) TimeUnit.SECONDS.toMillis(30);
  }

  @Override
  public int getBackoffPolicy$ar$edu() {
    return 1;
  }

  @Override
  public int getNetworkRequirement$ar$edu() {
    return 2;
  }

  @Override
  public boolean autoSchedule() {
    return true;
  }

  @Override
  public int getId() {
    return 1573857706;
  }
}
