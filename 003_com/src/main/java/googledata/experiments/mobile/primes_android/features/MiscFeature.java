package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class MiscFeature implements Supplier<MiscFeatureFlags> {
  public static final MiscFeature INSTANCE = new MiscFeature();
  private final Supplier<MiscFeatureFlags> supplier;

  public MiscFeature() {
    MiscFeatureFlags instance = new MiscFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public MiscFeatureFlags get() {
    return supplier.get();
  }
}
