/*
 * Defines two long time settings in milliseconds and two boolean cache switches in the growthkit
 * package. It creates them once in the static block and unboxes them on each call.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class StorageFlagsImpl implements StorageFlags {
  public static final ProcessStablePhenotypeFlag clearStorageAgeMs;

  public static final ProcessStablePhenotypeFlag clearStoragePeriodMs;

  public static final ProcessStablePhenotypeFlag enableCacheLayerForMessageStore;

  public static final ProcessStablePhenotypeFlag enableEventStoreWriteCache;

  static {
    ProcessStablePhenotypeFlagFactory clearcutFlagFactory = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.internal.growth.growthkit").withLogSourceNames(ImmutableList.of("ANDROID_GROWTH", "STREAMZ_ANDROID_GROWTH", "PHOTOS_ANDROID_PRIMES", "GMAIL_ANDROID_PRIMES", "DYNAMITE_ANDROID_PRIMES")).autoSubpackage();
    // 2592000000 ms is 30 days (30 × 86400000). It exceeds Integer.MAX_VALUE, so it needs the L
    // suffix and must stay a long downstream.
    clearStorageAgeMs = clearcutFlagFactory.createFlagRestricted("Storage__clear_storage_age_ms", 2592000000L);
    // 86400000 ms is one day: 24 × 60 × 60 × 1000.
    clearStoragePeriodMs = clearcutFlagFactory.createFlagRestricted("Storage__clear_storage_period_ms", 86400000L);
    enableCacheLayerForMessageStore = clearcutFlagFactory.createFlagRestricted("Storage__enable_cache_layer_for_message_store", true);
    // This is the only flag in this class that defaults to false.
    enableEventStoreWriteCache = clearcutFlagFactory.createFlagRestricted("Storage__enable_event_store_write_cache", false);
  }

  @Override
  public long clearStorageAgeMs() {
    // The Long cast matches the long literal given at creation; reading a long flag through a
    // Boolean cast would throw ClassCastException.
    return (Long) clearStorageAgeMs.get();
  }

  @Override
  public long clearStoragePeriodMs() {
    return (Long) clearStoragePeriodMs.get();
  }

  @Override
  public boolean enableCacheLayerForMessageStore() {
    return (Boolean) enableCacheLayerForMessageStore.get();
  }

  @Override
  public boolean enableEventStoreWriteCache() {
    return (Boolean) enableEventStoreWriteCache.get();
  }
}
