/*
 * Contract for one switch that enables notification system preferences.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface NotificationSystemPreferencesFlags {
  boolean enableNotificationSystemPreferences();
}
