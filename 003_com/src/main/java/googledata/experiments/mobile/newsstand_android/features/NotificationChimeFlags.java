/*
 * Declares the notification settings: nine boolean switches for registration, rendering, dispatch
 * and cleanup variants, plus one long-valued notification group threshold.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface NotificationChimeFlags {
  boolean enableChimeLocalNotifications();
  boolean enableChimePeriodicRegistrationWithClientConfigRefresh();
  boolean enableChimeRegistrationV2();
  boolean enableChimeRenderingV2();
  boolean enableGcmRenderingV2();
  boolean enableGnpRegistration();
  boolean enableStandardRegistrationV2();
  long notificationGroupThreshold();
  boolean requestChimeDispatchV2();
  boolean requestLegacyRegistrationCleanupV2();
}
