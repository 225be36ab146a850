package com.google.android.libraries.social.notifications.settings;

/**
 * Interface to be bound to the application to receive information that a user has selected
 * the settings of a notification.
 */
public interface NotificationSettingsHandler {

    /**
     * Called with the notification id whose settings were selected.
     * @param notificationId Id of the relevant notification.
     */
    void notificationSettingsSelected(int notificationId);
}
