package com.google.android.libraries.social.notifications.settings;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.libraries.social.notifications.logger.GunsLog;
import com.google.android.libraries.stitch.binder.Binder;

/**
 * Activity for notification settings.
 * On startup, gets the notification id passed as part of the starting intent, and if a
 * {@link NotificationSettingsHandler} has been bound it then tells that object a notification's
 * settings have been selected. The activity finishes right away.
 */
public final class NotificationSettingsActivity extends Activity {

    private static final String TAG = GunsLog.makeTag("SettingsActivity");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no handler bound, nothing is logged or delivered and the activity just finishes.
        NotificationSettingsHandler settingsHandler = Binder
                .getOptional(this, NotificationSettingsHandler.class);
        if (settingsHandler != null) {
            // -1 stands for an intent without a notification_id extra, and it is passed to the
            // handler unchanged.
            int notificationId = getIntent()
                    .getIntExtra("notification_id", -1);

            GunsLog.v(TAG, "Handling notification settings selection for account ID: " + notificationId);

            settingsHandler.notificationSettingsSelected(notificationId);
        }

        // This runs whether or not a handler was bound, so the activity never stays open past
        // onCreate.
        finish();
    }
}
