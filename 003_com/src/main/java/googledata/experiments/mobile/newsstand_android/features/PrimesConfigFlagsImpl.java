/*
 * Exposes eight boolean metric flags through one indexed factory, built once from the shared
 * factory with size 8. Each accessor asks the factory for its flag by a fixed index, name and
 * default on every call, then reads the value. This class stores no flag objects of its own, so
 * any caching is left to the factory.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.IndexedFlagFactory;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class PrimesConfigFlagsImpl implements PrimesConfigFlags {
  /**
   * The size 8 equals the number of accessors below, whose indices run 0 to 7 with none repeated;
   * keep index, name and size in step when adding a flag.
   */
  private static final IndexedFlagFactory indexedFlagFactory = new IndexedFlagFactory(NewsstandAndroid.flagFactory$ar$class_merging, 8);
  @Override
  public boolean enableBatteryStatsMetric() {
    // Index, name and default are passed again on every read, so each call must keep the same
    // triple.
    return indexedFlagFactory.getFlagRestricted(0, "PrimesConfig__enable_battery_stats_metric", false).get();
  }
  @Override
  public boolean enableCrashMetric() {
    return indexedFlagFactory.getFlagRestricted(1, "PrimesConfig__enable_crash_metric", false).get();
  }
  @Override
  public boolean enableDirectoryStatsMetric() {
    return indexedFlagFactory.getFlagRestricted(2, "PrimesConfig__enable_directory_stats_metric", false).get();
  }
  @Override
  public boolean enableJankMetric() {
    return indexedFlagFactory.getFlagRestricted(3, "PrimesConfig__enable_jank_metric", false).get();
  }
  @Override
  public boolean enableLatencyMetric() {
    // Also reached through the static PrimesConfig.enableLatencyMetric().
    return indexedFlagFactory.getFlagRestricted(4, "PrimesConfig__enable_latency_metric", false).get();
  }
  @Override
  public boolean enableMemoryMetric() {
    return indexedFlagFactory.getFlagRestricted(5, "PrimesConfig__enable_memory_metric", false).get();
  }
  @Override
  public boolean enableNetworkMetric() {
    return indexedFlagFactory.getFlagRestricted(6, "PrimesConfig__enable_network_metric", false).get();
  }
  @Override
  public boolean enablePackageStatsMetric() {
    // Index 7 is the last slot for a factory of size 8.
    return indexedFlagFactory.getFlagRestricted(7, "PrimesConfig__enable_package_stats_metric", false).get();
  }
}
