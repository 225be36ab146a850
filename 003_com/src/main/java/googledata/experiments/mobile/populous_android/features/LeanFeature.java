/*
 * Exposes LeanFeatureFlags through one static INSTANCE around a LeanFeatureFlagsImpl. Four flags
 * have static shortcuts. The remaining seven, including every numeric setting, are read through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class LeanFeature implements Supplier<LeanFeatureFlags> {
  public static final LeanFeature INSTANCE = new LeanFeature();
  private final Supplier<LeanFeatureFlags> supplier;

  public LeanFeature() {
    LeanFeatureFlags instance = new LeanFeatureFlagsImpl();
    // The Impl has only static flag fields, so creating another LeanFeature would still read the
    // same values.
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean useProvenanceFromMetadata() {
    return INSTANCE.get().useProvenanceFromMetadata();
  }

  public static boolean enableTypeLabels() {
    return INSTANCE.get().enableTypeLabels();
  }

  public static boolean checkAccountStatusBeforeRpc() {
    return INSTANCE.get().checkAccountStatusBeforeRpc();
  }

  public static boolean useAsyncCacheInfoProvider() {
    return INSTANCE.get().useAsyncCacheInfoProvider();
  }

  @Override
  public LeanFeatureFlags get() {
    return supplier.get();
  }
}
