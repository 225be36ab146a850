/*
 * Wraps one CombinedCacheFeatureFlagsImpl in a static INSTANCE. Only
 * skipUnnecessaryFutureTransforms gets a static shortcut; the other seven flags are read through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class CombinedCacheFeature implements Supplier<CombinedCacheFeatureFlags> {
  public static final CombinedCacheFeature INSTANCE = new CombinedCacheFeature();
  private final Supplier<CombinedCacheFeatureFlags> supplier;

  public CombinedCacheFeature() {
    CombinedCacheFeatureFlags instance = new CombinedCacheFeatureFlagsImpl();
    // Each new holder builds its own Impl, but the Impl's flag fields are static, so every holder
    // reads the same flags.
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean skipUnnecessaryFutureTransforms() {
    return INSTANCE.get().skipUnnecessaryFutureTransforms();
  }

  @Override
  public CombinedCacheFeatureFlags get() {
    return supplier.get();
  }
}
