/*
 * Holds a SyncFeatureFlags object built from a new SyncFeatureFlagsImpl and returns it from get();
 * syncZwieback and syncGaia have static shortcuts through INSTANCE, while the two period values
 * are read via get().
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class SyncFeature implements Supplier<SyncFeatureFlags> {
  public static final SyncFeature INSTANCE = new SyncFeature();
  private final Supplier<SyncFeatureFlags> supplier;

  public SyncFeature() {
    SyncFeatureFlags instance = new SyncFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean syncZwieback() {
    return INSTANCE.get().syncZwieback();
  }

  public static boolean syncGaia() {
    return INSTANCE.get().syncGaia();
  }

  @Override
  public SyncFeatureFlags get() {
    return supplier.get();
  }
}
