/*
 * Wraps one TracesDataSourceFeatureFlagsImpl in a Guava supplier, so callers can share INSTANCE
 * and read the traces data-source flag through it.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class TracesDataSourceFeature implements Supplier<TracesDataSourceFeatureFlags> {
  public static final TracesDataSourceFeature INSTANCE = new TracesDataSourceFeature();
  private final Supplier<TracesDataSourceFeatureFlags> supplier;

  /**
   * Each new object makes its own Impl, but Impl keeps its flags in static fields, so every copy
   * reads the same flags.
   */
  public TracesDataSourceFeature() {
    TracesDataSourceFeatureFlags instance = new TracesDataSourceFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public TracesDataSourceFeatureFlags get() {
    return supplier.get();
  }
}
