/*
 * Declares the on-device cross-app capping switch and its dark-launch switch for all promotions.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface CappingFlags {
  boolean enableOnDeviceCrossAppCapping();
  boolean darkLaunchOnDeviceCrossAppCappingForAllPromotions();
}
