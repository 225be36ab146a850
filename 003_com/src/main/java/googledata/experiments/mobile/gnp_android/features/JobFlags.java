/*
 * Declares the growthkit boot receiver switch and the switch for Gnp job scheduling in Gk.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface JobFlags {
  boolean disableGrowthkitBootReceiver();
  boolean useGnpJobSchedulingInGk();
}
