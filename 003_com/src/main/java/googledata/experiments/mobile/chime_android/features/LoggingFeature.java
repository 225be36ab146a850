/*
 * Exposes the logging flags through a private singleton. The constructor wraps one
 * LoggingFeatureFlagsImpl in a SupplierOfInstance, and the static helper reads the flag through
 * it.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class LoggingFeature implements Supplier {
   private static final LoggingFeature INSTANCE = new LoggingFeature();
   private final Supplier supplier;

   public LoggingFeature() {
      LoggingFeatureFlagsImpl loggingFeatureFlags = new LoggingFeatureFlagsImpl();
      this.supplier = new Suppliers$SupplierOfInstance<>(loggingFeatureFlags);
   }

   public static boolean logSystemEventScheduledJob() {
      return INSTANCE.get().logSystemEventScheduledJob();
   }

   public final LoggingFeatureFlags get() {
      // The cast always holds, since the constructor only ever stores a SupplierOfInstance.
      return (LoggingFeatureFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
   }
}
