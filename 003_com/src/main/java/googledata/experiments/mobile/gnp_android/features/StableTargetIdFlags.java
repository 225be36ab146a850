/*
 * Declares a single boolean flag read for an implementing class.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface StableTargetIdFlags {
  boolean useFcmTokenLogging();
}
