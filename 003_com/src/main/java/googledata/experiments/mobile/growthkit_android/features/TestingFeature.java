/*
 * Wraps one TestingFeatureFlagsImpl behind a private INSTANCE. Outside code reads it through the
 * static enabled() or a new instance, and both reach the same static flag in the impl.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class TestingFeature implements Supplier<TestingFeatureFlags> {
  private static final TestingFeature INSTANCE = new TestingFeature();

  private final Supplier<TestingFeatureFlags> supplier;

  public TestingFeature() {
    Supplier<TestingFeatureFlags> supplier = Suppliers.ofInstance(new TestingFeatureFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  public static boolean enabled() {
    return INSTANCE.get().enabled();
  }

  @Override
  public TestingFeatureFlags get() {
    return supplier.get();
  }
}
