/*
 * Backs every fast-article-loading setting with a Phenotype flag. All ten flags are created
 * together in one static initializer from a shared factory, so the first use of this class builds
 * the full set. Each accessor calls get() on its flag and casts the Object result to the type the
 * interface declares. This class stores none of the returned values.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class FastArticleLoadingFlagsImpl implements FastArticleLoadingFlags {
  /**
   * These are blank finals assigned in the static block below, and the compiler requires each to
   * be set exactly once there.
   */
  public static final ProcessStablePhenotypeFlag ampUrlPattern;
  public static final ProcessStablePhenotypeFlag enableAmpHtmlStore;
  public static final ProcessStablePhenotypeFlag enableArticleWebviewLazyInit;
  public static final ProcessStablePhenotypeFlag enablePrefetchAmpNotificationArrival;
  public static final ProcessStablePhenotypeFlag enablePrefetchAmpOnArticleIntent;
  public static final ProcessStablePhenotypeFlag enablePrefetchAmpOnNotificationIntent;
  public static final ProcessStablePhenotypeFlag enablePrimesLatency;
  public static final ProcessStablePhenotypeFlag enableWebviewLazyInit;
  public static final ProcessStablePhenotypeFlag enableWebviewPrewarmupOnNotificationIntent;
  public static final ProcessStablePhenotypeFlag enableWebviewPrewarmupPostStartup;
  static {
    // One factory is shared by all ten flags, bound to the app's config package and five log
    // source names, with autoSubpackage applied.
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines").withLogSourceNames(ImmutableList.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS")).autoSubpackage();
    // The second argument is the fallback used when no configured value is available, here a text
    // pattern.
    ampUrlPattern = factory.createFlagRestricted("FastArticleLoading__amp_url_pattern", "amp_js_v=0.1#webview=1");
    // Boolean flags in this block fall back to false.
    enableAmpHtmlStore = factory.createFlagRestricted("FastArticleLoading__enable_amp_html_store", false);
    enableArticleWebviewLazyInit = factory.createFlagRestricted("FastArticleLoading__enable_article_webview_lazy_init", false);
    // Text-valued, with an empty-string fallback.
    enablePrefetchAmpNotificationArrival = factory.createFlagRestricted("FastArticleLoading__enable_prefetch_amp_notification_arrival", "");
    enablePrefetchAmpOnArticleIntent = factory.createFlagRestricted("FastArticleLoading__enable_prefetch_amp_on_article_intent", false);
    enablePrefetchAmpOnNotificationIntent = factory.createFlagRestricted("FastArticleLoading__enable_prefetch_amp_on_notification_intent", false);
    enablePrimesLatency = factory.createFlagRestricted("FastArticleLoading__enable_primes_latency", false);
    enableWebviewLazyInit = factory.createFlagRestricted("FastArticleLoading__enable_webview_lazy_init", false);
    enableWebviewPrewarmupOnNotificationIntent = factory.createFlagRestricted("FastArticleLoading__enable_webview_prewarmup_on_notification_intent", false);
    enableWebviewPrewarmupPostStartup = factory.createFlagRestricted("FastArticleLoading__enable_webview_prewarmup_post_startup", false);
  }
  @Override
  public final String ampUrlPattern() {
    // Cast only: a String result is returned without unboxing, so a null passes through unchanged.
    return (String) ampUrlPattern.get();
  }
  @Override
  public final boolean enableAmpHtmlStore() {
    // Cast to Boolean and auto-unboxed, so a null result would throw NullPointerException.
    return (Boolean) enableAmpHtmlStore.get();
  }
  @Override
  public final boolean enableArticleWebviewLazyInit() {
    return (Boolean) enableArticleWebviewLazyInit.get();
  }
  @Override
  public final String enablePrefetchAmpNotificationArrival() {
    // A plain String cast with nothing parsed here; it is also reached through
    // FastArticleLoading's static shortcut.
    return (String) enablePrefetchAmpNotificationArrival.get();
  }
  @Override
  public final boolean enablePrefetchAmpOnArticleIntent() {
    return (Boolean) enablePrefetchAmpOnArticleIntent.get();
  }
  @Override
  public final boolean enablePrefetchAmpOnNotificationIntent() {
    // Also reached through the static shortcut on FastArticleLoading.
    return (Boolean) enablePrefetchAmpOnNotificationIntent.get();
  }
  @Override
  public final boolean enablePrimesLatency() {
    return (Boolean) enablePrimesLatency.get();
  }
  @Override
  public final boolean enableWebviewLazyInit() {
    return (Boolean) enableWebviewLazyInit.get();
  }
  @Override
  public final boolean enableWebviewPrewarmupOnNotificationIntent() {
    return (Boolean) enableWebviewPrewarmupOnNotificationIntent.get();
  }
  @Override
  public final boolean enableWebviewPrewarmupPostStartup() {
    // Calls get() on each invocation rather than storing the result.
    return (Boolean) enableWebviewPrewarmupPostStartup.get();
  }
}
