/*
 * Declares one boolean accessor reporting whether article swiping is disabled.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface ArticleSwipeHoldbackFlags {
  boolean articleSwipeDisabled();
}
