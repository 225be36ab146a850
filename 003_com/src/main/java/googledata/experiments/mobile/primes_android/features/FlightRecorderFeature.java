/*
 * Keeps one FlightRecorderFeatureFlagsImpl behind a Guava ofInstance supplier, so repeated get()
 * calls return the identical object. INSTANCE is created when the class initializes; other
 * constructions each hold their own Impl.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class FlightRecorderFeature implements Supplier<FlightRecorderFeatureFlags> {
  public static final FlightRecorderFeature INSTANCE = new FlightRecorderFeature();
  private final Supplier<FlightRecorderFeatureFlags> supplier;

  public FlightRecorderFeature() {
    FlightRecorderFeatureFlags instance = new FlightRecorderFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public FlightRecorderFeatureFlags get() {
    return supplier.get();
  }
}
