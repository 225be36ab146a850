/*
 * Declares the single boolean read for this feature; the Impl class answers it.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface OpenArticleDeepLinksInSplashFlags {
  boolean enabled();
}
