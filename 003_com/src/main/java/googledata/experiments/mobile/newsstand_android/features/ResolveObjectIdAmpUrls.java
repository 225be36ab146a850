/*
 * A singleton holding one ResolveObjectIdAmpUrlsFlagsImpl, created eagerly when INSTANCE is built;
 * get returns that same object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ResolveObjectIdAmpUrls implements Supplier<ResolveObjectIdAmpUrlsFlags> {
  public static final ResolveObjectIdAmpUrls INSTANCE = new ResolveObjectIdAmpUrls();

  /**
   * Constructing the Impl here triggers its static flag setup.
   */
  private final Supplier<ResolveObjectIdAmpUrlsFlags> supplier = Suppliers.ofInstance(new ResolveObjectIdAmpUrlsFlagsImpl());
  @Override
  public ResolveObjectIdAmpUrlsFlags get() {
    return supplier.get();
  }
}
