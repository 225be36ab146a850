/*
 * Backs NotificationChimeFlags with ten flags held in one IndexedFlagFactory instead of ten static
 * fields. Each getter asks the factory for its slot by a fixed index, name and default, then reads
 * the typed value, so no cast is needed. Nine flags are boolean and one, the group threshold, is a
 * long.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.IndexedFlagFactory;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class NotificationChimeFlagsImpl implements NotificationChimeFlags {
  private static final IndexedFlagFactory indexedFlagFactory;

  static {
    DeviceFlagFactory deviceFlagFactory = NewsstandAndroid.flagFactory$ar$class_merging;
    // The size of 10 matches the ten indices, 0 through 9, used once each by the getters below;
    // keep the two in step when adding a flag.
    indexedFlagFactory = new IndexedFlagFactory(deviceFlagFactory, 10);
  }

  @Override
  public final boolean enableChimeLocalNotifications() {
    // Index, name and default are passed on each call; the default of true is shared by every
    // boolean here except the standard registration flag.
    return indexedFlagFactory.getFlagRestricted(0, "NotificationChime__enable_chime_local_notifications", true).get().booleanValue();
  }

  @Override
  public final boolean enableChimePeriodicRegistrationWithClientConfigRefresh() {
    return indexedFlagFactory.getFlagRestricted(1, "NotificationChime__enable_chime_periodic_registration_with_client_config_refresh", true).get().booleanValue();
  }

  @Override
  public final boolean enableChimeRegistrationV2() {
    return indexedFlagFactory.getFlagRestricted(2, "NotificationChime__enable_chime_registration_v2", true).get().booleanValue();
  }

  @Override
  public final boolean enableChimeRenderingV2() {
    return indexedFlagFactory.getFlagRestricted(3, "NotificationChime__enable_chime_rendering_v2", true).get().booleanValue();
  }

  @Override
  public final boolean enableGcmRenderingV2() {
    return indexedFlagFactory.getFlagRestricted(4, "NotificationChime__enable_gcm_rendering_v2", true).get().booleanValue();
  }

  @Override
  public final boolean enableGnpRegistration() {
    return indexedFlagFactory.getFlagRestricted(5, "NotificationChime__enable_gnp_registration", true).get().booleanValue();
  }

  @Override
  public final boolean enableStandardRegistrationV2() {
    // The only boolean defaulting to false; NotificationChime.enableStandardRegistration()
    // forwards here too.
    return indexedFlagFactory.getFlagRestricted(6, "NotificationChime__enable_standard_registration_v2", false).get().booleanValue();
  }

  @Override
  public final long notificationGroupThreshold() {
    // The one long-valued slot, default 4, unboxed with longValue().
    return indexedFlagFactory.getFlagRestricted(7, "NotificationChime__notification_group_threshold", 4L).get().longValue();
  }

  @Override
  public final boolean requestChimeDispatchV2() {
    return indexedFlagFactory.getFlagRestricted(8, "NotificationChime__request_chime_dispatch_v2", true).get().booleanValue();
  }

  @Override
  public final boolean requestLegacyRegistrationCleanupV2() {
    return indexedFlagFactory.getFlagRestricted(9, "NotificationChime__request_legacy_registration_cleanup_v2", true).get().booleanValue();
  }
}
