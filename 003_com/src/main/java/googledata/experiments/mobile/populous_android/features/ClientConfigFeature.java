package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class ClientConfigFeature implements Supplier<ClientConfigFeatureFlags> {
  public static final ClientConfigFeature INSTANCE = new ClientConfigFeature();
  private final Supplier<ClientConfigFeatureFlags> supplier;

  public ClientConfigFeature() {
    ClientConfigFeatureFlags instance = new ClientConfigFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public ClientConfigFeatureFlags get() {
    return supplier.get();
  }
}
