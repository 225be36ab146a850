/*
 * Holds a RegistrationFeatureFlags object built from a new RegistrationFeatureFlagsImpl and
 * returns it from get(). Four of its seven flags get static shortcuts that read through INSTANCE;
 * useSynchronizedRegistration and the two reason messages are reached by calling get() on a
 * holder.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.notifications.proto.DisabledRegistrationReasons;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class RegistrationFeature implements Supplier<RegistrationFeatureFlags> {
  public static final RegistrationFeature INSTANCE = new RegistrationFeature();
  private final Supplier<RegistrationFeatureFlags> supplier;

  public RegistrationFeature() {
    RegistrationFeatureFlags instance = new RegistrationFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean enablePartialMluRegistration() {
    return INSTANCE.get().enablePartialMluRegistration();
  }

  public static boolean readFromGnpAccountStorage() {
    return INSTANCE.get().readFromGnpAccountStorage();
  }

  /**
   * Defaults to true in RegistrationFeatureFlagsImpl, as does writeAccountToGnpAccountStorage,
   * while readFromGnpAccountStorage and enablePartialMluRegistration default to false.
   */
  public static boolean writeAccountToChimeAccountStorage() {
    return INSTANCE.get().writeAccountToChimeAccountStorage();
  }

  public static boolean writeAccountToGnpAccountStorage() {
    return INSTANCE.get().writeAccountToGnpAccountStorage();
  }

  @Override
  public RegistrationFeatureFlags get() {
    return supplier.get();
  }
}
