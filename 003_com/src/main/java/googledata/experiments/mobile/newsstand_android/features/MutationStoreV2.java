package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class MutationStoreV2 implements Supplier<MutationStoreV2Flags> {
  public static final MutationStoreV2 INSTANCE = new MutationStoreV2();
  private final Supplier<MutationStoreV2Flags> supplier;

  public MutationStoreV2() {
    MutationStoreV2Flags instance = new MutationStoreV2FlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public MutationStoreV2Flags get() {
    return supplier.get();
  }
}
