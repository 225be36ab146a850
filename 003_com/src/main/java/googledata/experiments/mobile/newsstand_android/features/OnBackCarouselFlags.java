/*
 * Declares one boolean switch for the on-back carousel feature.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface OnBackCarouselFlags {
  boolean enable();
}
