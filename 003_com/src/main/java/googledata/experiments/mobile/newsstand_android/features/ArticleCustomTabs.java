/*
 * Holds an ArticleCustomTabsFlags object built from a new ArticleCustomTabsFlagsImpl and returns
 * it from get(); useLimitedCustomTabs is the one flag with a static shortcut, and the other four,
 * including both allowlists, are read via get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class ArticleCustomTabs implements Supplier<ArticleCustomTabsFlags> {
  public static final ArticleCustomTabs INSTANCE = new ArticleCustomTabs();
  private final Supplier<ArticleCustomTabsFlags> supplier;

  public ArticleCustomTabs() {
    ArticleCustomTabsFlags instance = new ArticleCustomTabsFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean useLimitedCustomTabs() {
    return INSTANCE.get().useLimitedCustomTabs();
  }

  @Override
  public ArticleCustomTabsFlags get() {
    return supplier.get();
  }
}
