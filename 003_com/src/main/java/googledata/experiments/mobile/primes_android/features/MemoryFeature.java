package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class MemoryFeature implements Supplier<MemoryFeatureFlags> {
  public static final MemoryFeature INSTANCE = new MemoryFeature();
  private final Supplier<MemoryFeatureFlags> supplier;

  public MemoryFeature() {
    MemoryFeatureFlags instance = new MemoryFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public MemoryFeatureFlags get() {
    return supplier.get();
  }
}
