/*
 * Declares two long-valued and two boolean flag reads for implementers to supply.
 */
package googledata.experiments.mobile.growthkit_android.features;

public interface StorageFlags {
  long clearStorageAgeMs();
  long clearStoragePeriodMs();
  boolean enableCacheLayerForMessageStore();
  boolean enableEventStoreWriteCache();
}
