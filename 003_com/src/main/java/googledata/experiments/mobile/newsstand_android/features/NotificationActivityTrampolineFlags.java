/*
 * Contract for two notification switches: the activity trampoline and deeplink intent use.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface NotificationActivityTrampolineFlags {
  boolean enableNotificationActivityTrampoline();
  boolean useDeeplinkIntent();
}
