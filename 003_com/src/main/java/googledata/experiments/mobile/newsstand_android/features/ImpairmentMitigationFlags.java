/*
 * Contract for two long thresholds, one for memory and one for resolution.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface ImpairmentMitigationFlags {
  long lowMemoryThreshold();
  long lowResolutionThreshold();
}
