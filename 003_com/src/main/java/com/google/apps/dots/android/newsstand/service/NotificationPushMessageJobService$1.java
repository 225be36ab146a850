/*
 * Ends a push-message job once handling completes, on success or failure, by calling jobFinished
 * on the owning JobService with the captured params.
 */
package com.google.apps.dots.android.newsstand.service;

import _COROUTINE._BOUNDARY;

import android.app.job.JobParameters;

import com.google.common.util.concurrent.FutureCallback;

final class NotificationPushMessageJobService$1 implements FutureCallback {
    final JobParameters params;
    final NotificationPushMessageJobService service;

    public NotificationPushMessageJobService$1(NotificationPushMessageJobService service, JobParameters parameters) {
        this.params = parameters;
        this.service = service;
    }

    @Override
    public final void onFailure(Throwable error) {
        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(NotificationPushMessageJobService.logger.atWarning(),
                "Exception while waiting for onPushMessageReceived to complete",
                "com/google/apps/dots/android/newsstand/service/NotificationPushMessageJobService$1", "onFailure", '.',
                "NotificationPushMessageJobService.java", error);
        this.service.jobFinished(this.params, false);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result value is ignored; completion alone ends the job.
        NotificationPushMessageJobService notificationPushMessageJobService = this.service;
        notificationPushMessageJobService.jobFinished(this.params, false);
    }
}
