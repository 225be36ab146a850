/*
 * A singleton holding one OpenArticleDeepLinksInSplashFlagsImpl, built eagerly with INSTANCE and
 * returned unchanged by every get call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class OpenArticleDeepLinksInSplash implements Supplier<OpenArticleDeepLinksInSplashFlags> {
  public static final OpenArticleDeepLinksInSplash INSTANCE = new OpenArticleDeepLinksInSplash();

  /**
   * ofInstance hands back the same object each time, so the Impl's static flag is set up only
   * once.
   */
  private final Supplier<OpenArticleDeepLinksInSplashFlags> supplier = Suppliers.ofInstance(new OpenArticleDeepLinksInSplashFlagsImpl());
  @Override
  public OpenArticleDeepLinksInSplashFlags get() {
    return supplier.get();
  }
}
