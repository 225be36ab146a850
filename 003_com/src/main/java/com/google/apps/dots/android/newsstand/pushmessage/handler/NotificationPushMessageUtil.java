/*
 * Schedules a delayed one-time background job that dismisses one notification. The notification id
 * and a work name derived from it are packed into the job's input data. The request is then
 * enqueued as unique work under that same name, so each notification id maps to one named job.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.content.Context;
import android.os.Build;

import androidx.work.Data;
import androidx.work.Data$Builder;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OneTimeWorkRequest$Builder;
import androidx.work.WorkManager;
import androidx.work.WorkManager$Companion;
import androidx.work.WorkRequest$Builder;

import com.google.apps.dots.android.newsstand.pushmessage.NotificationAutoDismissWorker;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class NotificationPushMessageUtil {
    /**
     * Schedules a one-time NotificationAutoDismissWorker that runs after delaySeconds. The
     * notification id and the work's name are passed in its input data under the worker's keys.
     */
    public static final void scheduleAutoDismissal$ar$objectUnboxing(String notificationId, int delaySeconds, Context context) {
        // The key/value pairs are gathered in an insertion-ordered map and only then turned into
        // an immutable Data object.
        LinkedHashMap values = new LinkedHashMap<>();
        Data$Builder.putDirect$ar$ds$ar$objectUnboxing("NotificationAutoDismissService_notificationIdExtraKey", notificationId, values);
        // The work name is the fixed prefix plus the id, so id "42" gives
        // "NotificationAutoDismissWorker.42". String.valueOf turns a null id into "null".
        Data$Builder.putDirect$ar$ds$ar$objectUnboxing("NotificationAutoDismissWorker_workRequestName", "NotificationAutoDismissWorker.".concat(String.valueOf(notificationId)), values);
        Data inputData = Data$Builder.build$ar$objectUnboxing$cc75f4bf_0(values);
        WorkRequest$Builder requestBuilder = new OneTimeWorkRequest$Builder(NotificationAutoDismissWorker.class);
        requestBuilder.setInputData$ar$ds(inputData);
        // The delay is in seconds. A delay of zero or less is also the only case in which the
        // request can be expedited below.
        requestBuilder.setInitialDelay$ar$ds(delaySeconds, TimeUnit.SECONDS);
        // The request is expedited only on API level 35 and higher, and only when it is not delayed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && delaySeconds <= 0) {
            requestBuilder.setExpedited$ar$ds();
        }
        String idString = String.valueOf(notificationId);
        WorkManager workManager = WorkManager$Companion.getInstance$ar$ds$3993f69d_0(context);
        OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.build();
        // Both branches yield the prefix followed by idString, so the unique name equals the one
        // stored in the input data. Scheduling twice for the same id therefore goes through
        // WorkManager's unique-work handling, with the policy passed as 1, instead of creating a
        // separate job.
        workManager.enqueueUniqueWork$ar$edu$a7af920e_0(idString.length() != 0 ? "NotificationAutoDismissWorker.".concat(idString) : new String("NotificationAutoDismissWorker."), 1, request);
    }
}
