/*
 * Contract for one switch enabling system health for the For You feed.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface TestConfigFlags {
  boolean enableSystemHealthForYouFeed();
}
