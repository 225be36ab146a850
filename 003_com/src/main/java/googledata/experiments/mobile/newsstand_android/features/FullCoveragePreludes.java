/*
 * Holds one FullCoveragePreludesFlagsImpl for the process, so callers read its preludesEnabled()
 * switch through INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class FullCoveragePreludes implements Supplier<FullCoveragePreludesFlags> {
  public static final FullCoveragePreludes INSTANCE = new FullCoveragePreludes();
  private final Supplier<FullCoveragePreludesFlags> supplier;

  /**
   * Built once per holder; the Impl has no instance state, so holders made apart from INSTANCE
   * read the same flags.
   */
  public FullCoveragePreludes() {
    FullCoveragePreludesFlags instance = new FullCoveragePreludesFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public FullCoveragePreludesFlags get() {
    return supplier.get();
  }
}
