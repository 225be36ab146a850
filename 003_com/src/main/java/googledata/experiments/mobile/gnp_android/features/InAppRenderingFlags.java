/*
 * Declares three in-app rendering switches: focusable tooltips, promotions shown with
 * accessibility, and the tooltip style for Gmm.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface InAppRenderingFlags {
  boolean enableFocusableTooltips();
  boolean enablePromotionsWithAccessibility();
  boolean setTooltipStyleForGmm();
}
