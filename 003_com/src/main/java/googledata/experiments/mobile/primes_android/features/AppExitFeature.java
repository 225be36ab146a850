package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class AppExitFeature implements Supplier<AppExitFeatureFlags> {
  public static final AppExitFeature INSTANCE = new AppExitFeature();
  private final Supplier<AppExitFeatureFlags> supplier;

  public AppExitFeature() {
    AppExitFeatureFlags instance = new AppExitFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public AppExitFeatureFlags get() {
    return supplier.get();
  }
}
