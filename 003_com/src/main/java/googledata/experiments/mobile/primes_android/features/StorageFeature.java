/*
 * Wraps one StorageFeatureFlagsImpl in a Guava ofInstance supplier, so get() hands back that same
 * object on each call. INSTANCE is the shared copy, and any other construction builds a separate
 * Impl over the same static flags.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class StorageFeature implements Supplier<StorageFeatureFlags> {
  public static final StorageFeature INSTANCE = new StorageFeature();
  private final Supplier<StorageFeatureFlags> supplier;

  public StorageFeature() {
    StorageFeatureFlags instance = new StorageFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public StorageFeatureFlags get() {
    return supplier.get();
  }
}
