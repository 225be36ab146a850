package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class CrashFeature implements Supplier<CrashFeatureFlags> {
  public static final CrashFeature INSTANCE = new CrashFeature();
  private final Supplier<CrashFeatureFlags> supplier;

  public CrashFeature() {
    CrashFeatureFlags instance = new CrashFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public CrashFeatureFlags get() {
    return supplier.get();
  }
}
