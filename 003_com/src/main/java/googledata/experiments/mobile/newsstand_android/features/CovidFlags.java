/*
 * Declares one boolean setting that reports whether search is enabled.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface CovidFlags {
  boolean enableSearch();
}
