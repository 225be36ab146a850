/*
 * Declares one boolean setting telling whether deep crop is enabled.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface DeepCropFlags {
  boolean enableDeepCrop();
}
