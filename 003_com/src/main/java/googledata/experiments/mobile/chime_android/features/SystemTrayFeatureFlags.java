/*
 * Declares the system-tray flag getters: three boolean switches and one string setting.
 */
package googledata.experiments.mobile.chime_android.features;

public interface SystemTrayFeatureFlags {
    boolean enableHtmlTags();

    String forceActionToOpenAsActivity();

    boolean forcedNotificationsStorageUpdate();

    boolean scheduleRefreshNotificationsTask();
}
