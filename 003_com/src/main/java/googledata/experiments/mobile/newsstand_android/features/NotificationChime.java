/*
 * Wraps a NotificationChimeFlags object in a Guava supplier and adds static shortcuts that each
 * call INSTANCE.get() and forward to one getter, so callers can read a chime flag without holding
 * the supplier. Every shortcut goes back through the same shared flags object on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class NotificationChime implements Supplier {
  public static final NotificationChime INSTANCE = new NotificationChime();
  private final Supplier supplier;

  public NotificationChime() {
    NotificationChimeFlagsImpl flags = new NotificationChimeFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  /**
   * Static shortcuts cover eight of the ten flags. enableGnpRegistration and
   * notificationGroupThreshold need INSTANCE.get().
   */
  public static boolean enableChimeLocalNotifications() {
    // Index 0 in the flags implementation, default true.
    return INSTANCE.get().enableChimeLocalNotifications();
  }

  public static boolean enableChimePeriodicRegistrationWithClientConfigRefresh() {
    return INSTANCE.get().enableChimePeriodicRegistrationWithClientConfigRefresh();
  }

  public static boolean enableChimeRegistrationV2() {
    return INSTANCE.get().enableChimeRegistrationV2();
  }

  public static boolean enableChimeRenderingV2() {
    return INSTANCE.get().enableChimeRenderingV2();
  }

  public static boolean enableGcmRenderingV2() {
    return INSTANCE.get().enableGcmRenderingV2();
  }

  public static boolean enableStandardRegistrationV2() {
    return INSTANCE.get().enableStandardRegistrationV2();
  }

  /** The standard registration switch under the name the registration director and worker read. */
  public static boolean enableStandardRegistration() {
    // Forwards to enableStandardRegistrationV2(), so both names always return the same value,
    // which NotificationChimeFlagsImpl registers at index 6 with a default of false, unlike the
    // other booleans there, which default to true.
    return enableStandardRegistrationV2();
  }

  public static boolean requestChimeDispatchV2() {
    return INSTANCE.get().requestChimeDispatchV2();
  }

  public static boolean requestLegacyRegistrationCleanupV2() {
    return INSTANCE.get().requestLegacyRegistrationCleanupV2();
  }

  @Override
  public final NotificationChimeFlags get() {
    return (NotificationChimeFlags) this.supplier.get();
  }
}
