/*
 * Declares a single boolean flag read for an implementing class.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface AndroidBFlags {
  boolean enableEdgeToEdgeSystemBarContrast();
}
