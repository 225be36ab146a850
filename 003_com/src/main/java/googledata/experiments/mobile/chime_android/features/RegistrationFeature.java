/*
 * Keeps one RegistrationFeatureFlagsImpl in a public singleton, and get returns it for reading the
 * registration flags.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class RegistrationFeature implements Supplier {
   public static final RegistrationFeature INSTANCE = new RegistrationFeature();
   private final Supplier supplier;

   public RegistrationFeature() {
      RegistrationFeatureFlagsImpl registrationFeatureFlags = new RegistrationFeatureFlagsImpl();
      this.supplier = new Suppliers$SupplierOfInstance<>(registrationFeatureFlags);
   }

   public final RegistrationFeatureFlags get() {
      // The cast always succeeds, since the constructor stores a SupplierOfInstance.
      return (RegistrationFeatureFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
   }
}
