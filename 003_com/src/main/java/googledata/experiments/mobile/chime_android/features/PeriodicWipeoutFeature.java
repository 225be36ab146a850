/*
 * Keeps one PeriodicWipeoutFeatureFlagsImpl behind a public singleton. Callers read the wipeout
 * flags through INSTANCE.get().
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class PeriodicWipeoutFeature implements Supplier {
   public static final PeriodicWipeoutFeature INSTANCE = new PeriodicWipeoutFeature();
   private final Supplier supplier;

   public PeriodicWipeoutFeature() {
      PeriodicWipeoutFeatureFlagsImpl periodicWipeoutFeatureFlags = new PeriodicWipeoutFeatureFlagsImpl();
      this.supplier = new Suppliers$SupplierOfInstance<>(periodicWipeoutFeatureFlags);
   }

   public final PeriodicWipeoutFeatureFlags get() {
      // The cast is valid because the constructor only installs a SupplierOfInstance.
      return (PeriodicWipeoutFeatureFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
   }
}
