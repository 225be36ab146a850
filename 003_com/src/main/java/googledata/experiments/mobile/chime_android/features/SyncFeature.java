/*
 * Keeps one SyncFeatureFlagsImpl in a public singleton, and get returns it so callers can read the
 * sync flags.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class SyncFeature implements Supplier {
   public static final SyncFeature INSTANCE = new SyncFeature();
   private final Supplier supplier;

   public SyncFeature() {
      SyncFeatureFlagsImpl syncFeatureFlags = new SyncFeatureFlagsImpl();
      this.supplier = new Suppliers$SupplierOfInstance<>(syncFeatureFlags);
   }

   public final SyncFeatureFlags get() {
      // The cast is valid because the constructor only installs a SupplierOfInstance.
      return (SyncFeatureFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
   }
}
