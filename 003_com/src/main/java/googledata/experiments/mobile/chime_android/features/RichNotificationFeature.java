/*
 * Gives static access to rich-notification flags. Each static helper fetches the single
 * RichNotificationFeatureFlagsImpl from INSTANCE and forwards the call to it. This lets call sites
 * read enlarged-image settings and aspect-ratio bounds without holding the feature object.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.notifications.proto.EnlargedImageData;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class RichNotificationFeature implements Supplier {
   public static final RichNotificationFeature INSTANCE = new RichNotificationFeature();
   private final Supplier supplier;

   public RichNotificationFeature() {
      RichNotificationFeatureFlagsImpl richNotificationFeatureFlags = new RichNotificationFeatureFlagsImpl();
      this.supplier = new Suppliers$SupplierOfInstance<>(richNotificationFeatureFlags);
   }

   public static boolean enableEnlargedImageForCollaborator() {
      return INSTANCE.get().enableEnlargedImageForCollaborator();
   }

   public static EnlargedImageData enlargedImageLayout() {
      return INSTANCE.get().enlargedImageLayout();
   }

   /**
    * The minimum and maximum aspect ratios are separate flags, so a caller using both reads each
    * one separately.
    */
   public static double maxAspectRatio() {
      return INSTANCE.get().maxAspectRatio();
   }

   public static double minAspectRatio() {
      return INSTANCE.get().minAspectRatio();
   }

   /**
    * Returns the implementation created in the constructor; the cast relies on the supplier always
    * being a SupplierOfInstance.
    */
   public final RichNotificationFeatureFlags get() {
      return (RichNotificationFeatureFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
   }
}
