/*
 * Contract for two disk cache switches, janitor delays in seconds, eviction ages in minutes, and a
 * storage limit held as text.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface DiskCacheV2Flags {
  boolean forceV1DiskCache();
  boolean enabledForNewUsers();
  long janitorRunMinDelaySeconds();
  long janitorDiskWriteScheduleDefaultDelaySeconds();
  long janitorDiskWriteScheduleMaxDelaySeconds();
  long janitorEvictionAgeMinutes();
  long janitorEvictionThresholdMinutes();
  String cacheBackendMaxStorage();
}
