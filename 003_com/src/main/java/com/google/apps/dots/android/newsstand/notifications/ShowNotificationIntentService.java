/*
 * Posts a Notification handed over in its intent extras, under the id given there, after first
 * cancelling the alarm PendingIntent if the extras include one. A missing intent, extras or
 * notification means nothing is posted and no alarm is cancelled.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.modules.util.logd.Logd;

public class ShowNotificationIntentService extends IntentService {
    private static final String TAG = ShowNotificationIntentService.class.getSimpleName();
    private static final Logd LOGD = Logd.get(TAG);

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent == null) {
            LOGD.w("ShowNotificationIntentService.onNewIntent() called with a null intent.");
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Notification notification = (Notification) extras.getParcelable("ShowNotificationIntentService_notificationExtraKey");
            // Bundle.getInt gives 0 when the id key is missing, so such notifications share id 0
            // and replace one another.
            int notificationId = extras.getInt("ShowNotificationIntentService_systemNotificationIdToUserExtraKey");
            PendingIntent pendingIntent = (PendingIntent) extras.getParcelable("ShowNotificationIntentService_pendingOperationToCancelExtraKey");
            if (notification != null) {
                if (pendingIntent != null) {
                    ((AlarmManager) getSystemService("alarm")).cancel(pendingIntent);
                }
                ((NotificationManager) getSystemService("notification")).notify(notificationId, notification);
            }
        }
    }

    public ShowNotificationIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }
}
