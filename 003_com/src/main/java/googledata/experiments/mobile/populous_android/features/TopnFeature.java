/*
 * Exposes TopnFeatureFlags through a static INSTANCE around one TopnFeatureFlagsImpl. Four flags,
 * including both cache times, have static shortcuts; the other seven are read through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class TopnFeature implements Supplier<TopnFeatureFlags> {
  public static final TopnFeature INSTANCE = new TopnFeature();
  private final Supplier<TopnFeatureFlags> supplier;

  public TopnFeature() {
    TopnFeatureFlags instance = new TopnFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean useCacheExpiryOverrides() {
    return INSTANCE.get().useCacheExpiryOverrides();
  }

  /**
   * Returns a long straight from the flag, which defaults to 0. This holder does no unit
   * conversion or bounds check.
   */
  public static long cacheRefreshTimeMs() {
    return INSTANCE.get().cacheRefreshTimeMs();
  }

  public static long cacheInvalidateTimeMs() {
    return INSTANCE.get().cacheInvalidateTimeMs();
  }

  public static boolean useCommonCacheManager() {
    return INSTANCE.get().useCommonCacheManager();
  }

  @Override
  public TopnFeatureFlags get() {
    return supplier.get();
  }
}
