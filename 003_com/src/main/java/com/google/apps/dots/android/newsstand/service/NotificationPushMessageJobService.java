/*
 * JobService that reads a base64 push message from the job extras under pushMessageKey and parses
 * it as a PushMessage. It hands the message to the injected PushMessageActionDirectorShim and
 * keeps the job running until the returned future completes. NotificationPushMessageJobService$1
 * then calls jobFinished on either outcome.
 */
package com.google.apps.dots.android.newsstand.service;

import _COROUTINE._BOUNDARY;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.InvalidProtocolBufferException;

public class NotificationPushMessageJobService extends JobService {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/service/NotificationPushMessageJobService");

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            DotsPushMessage$PushMessage pushMessage = (DotsPushMessage$PushMessage)
                    ProtoUtil.decodeBase64(params.getExtras().getString("pushMessageKey"),
                            DotsPushMessage$PushMessage.DEFAULT_INSTANCE.getParserForType());
            Async.addCallback$ar$ds$fbb7fcaf_0(NSInject.get(PushMessageActionDirectorShim.class).onPushMessageReceived(pushMessage),
                    new NotificationPushMessageJobService$1(this, params));
            // Returning true tells JobScheduler the work continues asynchronously. The callback
            // added above must therefore call jobFinished later.
            return true;
        } catch (InvalidProtocolBufferException e) {
            // A payload that fails to parse is logged. Returning false reports that no work is
            // pending, so jobFinished is not needed for this job.
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atWarning(), "Error parsing push message bundle",
                    "com/google/apps/dots/android/newsstand/service/NotificationPushMessageJobService", "onStartJob",
                    '5', "NotificationPushMessageJobService.java", e);
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped by the system is not rescheduled.
        return false;
    }
}
