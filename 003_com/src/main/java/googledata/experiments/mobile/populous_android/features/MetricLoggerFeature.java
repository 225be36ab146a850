/*
 * Keeps one MetricLoggerFeatureFlagsImpl behind a static INSTANCE and forwards its single flag
 * through the static logCancelledApiResults() shortcut.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class MetricLoggerFeature implements Supplier<MetricLoggerFeatureFlags> {
  public static final MetricLoggerFeature INSTANCE = new MetricLoggerFeature();
  private final Supplier<MetricLoggerFeatureFlags> supplier;

  public MetricLoggerFeature() {
    MetricLoggerFeatureFlags instance = new MetricLoggerFeatureFlagsImpl();
    // Suppliers.ofInstance returns this same Impl on every get(). As a result, the shortcut calls
    // the flag's get() each time rather than using a saved result.
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean logCancelledApiResults() {
    return INSTANCE.get().logCancelledApiResults();
  }

  @Override
  public MetricLoggerFeatureFlags get() {
    return supplier.get();
  }
}
