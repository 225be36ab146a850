/*
 * Holds a ComposeRewriteFlags object built from a new ComposeRewriteFlagsImpl and returns it from
 * get(); both static shortcuts read through INSTANCE.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class ComposeRewrite implements Supplier<ComposeRewriteFlags> {
  public static final ComposeRewrite INSTANCE = new ComposeRewrite();
  private final Supplier<ComposeRewriteFlags> supplier;

  public ComposeRewrite() {
    ComposeRewriteFlags instance = new ComposeRewriteFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean useComposeForForYou() {
    return INSTANCE.get().useComposeForForYou();
  }

  /**
   * Like useComposeForForYou, this ignores any separately constructed ComposeRewrite and reads the
   * object that INSTANCE holds.
   */
  public static boolean useComposeForFullCoverage() {
    return INSTANCE.get().useComposeForFullCoverage();
  }

  @Override
  public ComposeRewriteFlags get() {
    return supplier.get();
  }
}
