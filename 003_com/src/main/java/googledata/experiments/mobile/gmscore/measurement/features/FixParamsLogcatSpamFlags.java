/*
 * Declares a single enable switch for the params logcat spam fix.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface FixParamsLogcatSpamFlags {
  boolean enable();
}
