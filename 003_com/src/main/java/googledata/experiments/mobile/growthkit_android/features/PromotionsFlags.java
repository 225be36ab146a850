/*
 * Declares four boolean flag reads for an implementing class to supply.
 */
package googledata.experiments.mobile.growthkit_android.features;

public interface PromotionsFlags {
  boolean enableDynamicColors();
  boolean enablePromotionsWithAccessibility();
  boolean filterPromotionsWithInvalidIntents();
  boolean showPromotionsWithoutSync();
}
