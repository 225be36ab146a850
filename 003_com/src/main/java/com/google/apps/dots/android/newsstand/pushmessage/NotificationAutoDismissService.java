/*
 * Runs a scheduled task that dismisses one notification. The task's extras carry the notification
 * id. The service rebuilds the expected tag from that id and checks it against the task's own tag.
 * On a match it dismisses the Android notification for that id and records the id in preferences
 * as recently dismissed.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;

public class NotificationAutoDismissService extends GcmTaskService {

    private static final Logd LOGD = Logd.get("PushMessageRegistrationService");

    @Override
    public final int onRunTask(TaskParams taskParams) {
	int eventCode;
	String tag = taskParams.getTag();
	Bundle extras = taskParams.getExtras();

	String arg = String.valueOf("NotificationAutoDismissService.");
	String val = extras.getString("NotificationAutoDismissService_notificationIdExtraKey");
	val = String.valueOf(val);
	// The expected tag is the prefix plus the id, e.g. id abc gives
	// NotificationAutoDismissService.abc; a missing id becomes the text null through
	// String.valueOf.
	String taskTag = (val.length() != 0) ? arg.concat(val) : new String(arg);

	if (tag.equals(taskTag)) {
	    String dotsNotificationId = extras
		    .getString("NotificationAutoDismissService_notificationIdExtraKey");
	    LOGD.di("Executing automatic scheduled dismissal of %s", new Object[] { dotsNotificationId });
	    int androidNotificationId = NSNotificationsInteractor
		    .getAndroidNotificationId(dotsNotificationId);
	    Context context = NSDepend.appContext();

	    NSNotificationsInteractor.dismissNotification(context, androidNotificationId);

	    NSDepend.prefs().addRecentDismissedNotificationId(dotsNotificationId);

	} else {
	    String str = String.valueOf(tag);
	    // A task whose tag doesn't match the notification id in its extras is rejected, not run.
	    throw new IllegalArgumentException((str.length() != 0) ? "Unknown task tag: ".concat(str)
		    : new String("Unknown task tag: "));
	}

	eventCode = 0;
	return eventCode;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
	// A null intent returns at once without passing the call to GcmTaskService.
	if (intent != null) {
	    return super.onStartCommand(intent, flags, startId);
	}
	return 2;
    }
}
