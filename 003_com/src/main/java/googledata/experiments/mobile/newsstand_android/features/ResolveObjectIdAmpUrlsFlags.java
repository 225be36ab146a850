/*
 * Contract for one switch that resolves object ID AMP URLs.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface ResolveObjectIdAmpUrlsFlags {
  boolean resolveObjectIdAmpUrls();
}
