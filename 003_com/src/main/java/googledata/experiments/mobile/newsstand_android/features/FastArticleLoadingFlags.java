/*
 * Declares the fast-article-loading settings: two text-valued accessors and eight booleans,
 * covering AMP handling, webview setup and latency.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface FastArticleLoadingFlags {
  String ampUrlPattern();
  boolean enableAmpHtmlStore();
  boolean enableArticleWebviewLazyInit();
  String enablePrefetchAmpNotificationArrival();
  boolean enablePrefetchAmpOnArticleIntent();
  boolean enablePrefetchAmpOnNotificationIntent();
  boolean enablePrimesLatency();
  boolean enableWebviewLazyInit();
  boolean enableWebviewPrewarmupOnNotificationIntent();
  boolean enableWebviewPrewarmupPostStartup();
}
