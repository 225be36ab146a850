/*
 * Contract for eight boolean switches, each turning one Primes metric kind on, from battery stats
 * to package stats.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface PrimesConfigFlags {
  boolean enableBatteryStatsMetric();
  boolean enableCrashMetric();
  boolean enableDirectoryStatsMetric();
  boolean enableJankMetric();
  boolean enableLatencyMetric();
  boolean enableMemoryMetric();
  boolean enableNetworkMetric();
  boolean enablePackageStatsMetric();
}
