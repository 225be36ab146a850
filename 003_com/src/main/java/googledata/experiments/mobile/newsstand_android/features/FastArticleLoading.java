/*
 * Exposes one shared FastArticleLoadingFlags object through Guava's Supplier, plus static
 * shortcuts for two of its settings.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FastArticleLoading implements Supplier<FastArticleLoadingFlags> {
  public static final FastArticleLoading INSTANCE = new FastArticleLoading();

  private final Supplier<FastArticleLoadingFlags> supplier;

  public FastArticleLoading() {
    // The implementation is created eagerly, and memoize returns it unchanged on each get().
    this.supplier = Suppliers.<FastArticleLoadingFlags>memoize(Suppliers.<FastArticleLoadingFlags>ofInstance(new FastArticleLoadingFlagsImpl()));
  }

  /**
   * Static shortcuts like this read through INSTANCE, so callers need no holder reference.
   */
  public static boolean enablePrefetchAmpOnNotificationIntent() {
    return INSTANCE.get().enablePrefetchAmpOnNotificationIntent();
  }

  public static String enablePrefetchAmpNotificationArrival() {
    return INSTANCE.get().enablePrefetchAmpNotificationArrival();
  }

  @Override
  public final FastArticleLoadingFlags get() { return supplier.get(); }
}
