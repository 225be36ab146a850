/*
 * Exposes memory-measurement flag values through static shortcuts. Each shortcut calls
 * INSTANCE.get() and then the matching accessor on one MemoryMeasurementFeatureFlagsImpl, so
 * callers need no instance of their own.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Supplier class for flags in {@link MemoryMeasurementFeatureFlags}. */
@SuppressWarnings("all")
public final class MemoryMeasurementFeature implements Supplier<MemoryMeasurementFeatureFlags> {
  private final Supplier<MemoryMeasurementFeatureFlags> supplier;

  public MemoryMeasurementFeature() {
    // Suppliers.ofInstance already holds one fixed object, and memoize wraps it without changing
    // which implementation get returns. The implementation is built once for each
    // MemoryMeasurementFeature.
    this.supplier =
        Suppliers.memoize(
            Suppliers.ofInstance(
                (MemoryMeasurementFeatureFlags) new MemoryMeasurementFeatureFlagsImpl()));
  }

  /**
   * INSTANCE is set during class initialisation, before any static method body can run, so
   * declaring it at the end of the class does not leave it null here.
   */
  public static boolean measureAndLogSetQuery() {
    return INSTANCE.get().measureAndLogSetQuery();
  }

  public static boolean measureAndLogTopNCacheRefresh() {
    return INSTANCE.get().measureAndLogTopNCacheRefresh();
  }

  public static long topNCacheRefreshPollingIntervalMs() {
    return INSTANCE.get().topNCacheRefreshPollingIntervalMs();
  }

  /**
   * Returns the sample rate as a double, exactly as the implementation supplies it; nothing here
   * checks its range.
   */
  public static double topNCacheRefreshSampleRate() {
    return INSTANCE.get().topNCacheRefreshSampleRate();
  }

  public static long topNCacheRefreshTimeoutMs() {
    return INSTANCE.get().topNCacheRefreshTimeoutMs();
  }

  @Override
  public MemoryMeasurementFeatureFlags get() {
    return supplier.get();
  }

  /** Shared instance to be used throughout the codebase when applicable. */
  public static final MemoryMeasurementFeature INSTANCE = new MemoryMeasurementFeature();
}
