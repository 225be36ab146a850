package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class DiskCacheV2 implements Supplier<DiskCacheV2Flags> {
  public static final DiskCacheV2 INSTANCE = new DiskCacheV2();
  private final Supplier<DiskCacheV2Flags> supplier;

  public DiskCacheV2() {
    DiskCacheV2Flags instance = new DiskCacheV2FlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public DiskCacheV2Flags get() {
    return supplier.get();
  }
}
