/*
 * Gives process-wide access to ClientApiFeatureFlags through a static INSTANCE that wraps one
 * ClientApiFeatureFlagsImpl. Static helpers forward five of the nine flags through INSTANCE.get().
 * The other four, including all three timeouts, are read by calling INSTANCE.get() directly.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class ClientApiFeature implements Supplier<ClientApiFeatureFlags> {
  public static final ClientApiFeature INSTANCE = new ClientApiFeature();
  private final Supplier<ClientApiFeatureFlags> supplier;

  public ClientApiFeature() {
    ClientApiFeatureFlags instance = new ClientApiFeatureFlagsImpl();
    // Suppliers.ofInstance hands back this same Impl on every get(). The Impl reads its flag on
    // each call, so no flag value is saved here.
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean enableCustomDataSources() {
    return INSTANCE.get().enableCustomDataSources();
  }

  public static boolean enableLeanAutocompleteBoosting() {
    return INSTANCE.get().enableLeanAutocompleteBoosting();
  }

  public static boolean enableLeanAutocompleteFiltering() {
    return INSTANCE.get().enableLeanAutocompleteFiltering();
  }

  public static boolean enableNonLeanAutocompleteBoosting() {
    return INSTANCE.get().enableNonLeanAutocompleteBoosting();
  }

  public static boolean disableEmptyQueryAutocompleteCallback() {
    return INSTANCE.get().disableEmptyQueryAutocompleteCallback();
  }

  @Override
  public ClientApiFeatureFlags get() {
    return supplier.get();
  }
}
