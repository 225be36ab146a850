package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class JankFeature implements Supplier<JankFeatureFlags> {
  public static final JankFeature INSTANCE = new JankFeature();
  private final Supplier<JankFeatureFlags> supplier;

  public JankFeature() {
    JankFeatureFlags instance = new JankFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public JankFeatureFlags get() {
    return supplier.get();
  }
}
