/*
 * Declares one long value, times(), for the maximum number of bundles per iteration.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface MaxBundlesPerIterationFlags {
  long times();
}
