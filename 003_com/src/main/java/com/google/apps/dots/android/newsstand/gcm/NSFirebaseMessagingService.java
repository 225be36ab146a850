/*
 * Receives Firebase Cloud Messaging pushes and routes each one by its data map. A message carrying
 * "nsPushMessage" is decoded into a push message proto and handed to a notification job, with the
 * scheduling path chosen by platform release. A message without it is first offered to the sync
 * handler, and otherwise is only logged as a Chime payload or as empty. On token refresh, a stored
 * map is reset to empty on the main thread.
 */
package com.google.apps.dots.android.newsstand.gcm;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PersistableBundle;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.notifications.platform.internal.push.PushPayloadUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.service.NotificationPushMessageJobIntentService;
import com.google.apps.dots.android.newsstand.service.NotificationPushMessageJobService;
import com.google.apps.dots.android.newsstand.service.NotificationPushMessageServiceHelper;
import com.google.apps.dots.android.newsstand.service.NotificationPushMessageServiceHelper$NotificationPushMessageIntentBuilder;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.base.Platform;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;

/**
 * Nsfirebase messaging service is invoked by firebase in case of gcm notifications.
 */
public class NSFirebaseMessagingService extends FirebaseMessagingService {
    private static final Logd LOGD = Logd.get(NSFirebaseMessagingService.class);

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Substitutes fixed text for a missing sender so the log line is always formatted with a
        // value.
        LOGD.i("Received FCM message from %s.", Platform.stringIsNullOrEmpty(message.getFrom()) ? "null/empty from" : message.getFrom());
        // A resource flag gates an audible beep per message; create returns null when the sound
        // cannot be loaded, hence the guard.
        if (getResources().getBoolean(R.bool.beep_on_gcm)) {
            final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.beep);
            if (mediaPlayer != null) {
                mediaPlayer.start();
                // Releasing the player once playback completes frees it without holding a
                // reference in this service.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            }
        }
        // The app payload is a base64-encoded DotsPushMessage$PushMessage under "nsPushMessage". Without it, a sync
        // message is handed to its handler; any other message is only identified as a Chime payload or logged as
        // empty.
        String pushMessageStr = message.getData().get("nsPushMessage");
        // Both a missing key and an empty string take the non-app branch.
        if (Platform.stringIsNullOrEmpty(pushMessageStr)) {
            // A sync message carries its payload under "nsPayload" instead.
            if (NewsstandSyncMessageHandler.handle(this, message.bundle)) {
                return;
            }
            // These three fields are the inputs the Chime check inspects; they only decide which
            // log line is written.
            String msg = message.getData().get("casp");
            byte[] rawData = message.bundle.getByteArray("rawData");
            String chimeMessageTypeStr = message.getData().get("chm");
            if (PushPayloadUtil.isChimeMessage(msg, rawData, chimeMessageTypeStr)) {
                LOGD.i("Received a chime FCM payload.");
            } else {
                // Wrapping the warning in a RuntimeException records a stack trace with it.
                LOGD.w(new RuntimeException("Received a FCM with an empty payload."));
            }
            return;
        }

        try {
            Context context = getBaseContext();
            // A payload that fails to parse surfaces as InvalidProtocolBufferException, caught at
            // the end, so the message is dropped with a warning.
            final DotsPushMessage$PushMessage pushMessage =
                (DotsPushMessage$PushMessage) ProtoUtil.decodeBase64(pushMessageStr, DotsPushMessage$PushMessage.DEFAULT_INSTANCE.getParserForType());

            // For SDK >=26 (oreo, API 26) use JobIntentService
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
                try {
                    // The same fixed id is used by the pre-24 path, so enqueued work items join
                    // one job rather than creating a job per message.
                    int jobId = 1002;
                    ComponentName componentName = new ComponentName(context, NotificationPushMessageJobIntentService.class);
                    // Setting required network type to network type any.
                    JobInfo.Builder builder =
                        new JobInfo.Builder(jobId, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                    // The expedited flag is requested only on API 35 and above; earlier releases
                    // run the job as a regular one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        builder.setExpedited(true);
                    }
                    JobInfo jobInfo = builder.build();
                    Intent work = new NotificationPushMessageServiceHelper$NotificationPushMessageIntentBuilder(context, pushMessage).build();
                    // The push message travels as the intent of a JobWorkItem, so each enqueue
                    // adds a separate unit of work under the one job.
                    jobScheduler.enqueue(jobInfo, new JobWorkItem(work));
                } catch (IllegalStateException e) {
                    // Scheduling failures are logged and the message is not retried.
                    NotificationPushMessageServiceHelper.logger.atWarning().withCause(e)
                        .log("IllegalStateException when trying to enqueue notification push message for SDK 26+");
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    JobScheduler jobScheduler =
                        (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
                    try {
                        ComponentName component =
                            new ComponentName(context, NotificationPushMessageJobService.class);
                        PersistableBundle extras = new PersistableBundle();
                        // A PersistableBundle holds only simple types, so the proto is re-encoded
                        // to a base64 string for the job.
                        extras.putString("pushMessageKey",
                            ProtoUtil.encodeBase64(pushMessage));
                        // The id comes from the message id's hash, so a message with the same id
                        // replaces a pending job; for example, message id "a" gives job id 97.
                        int jobIdInteger = pushMessage.getMessageId().hashCode();
                        // Setting required network type to network type any.
                        jobScheduler.schedule(
                            new JobInfo.Builder(jobIdInteger, component)
                                .setExtras(extras)
                                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                .build());
                    } catch (IllegalStateException e) {
                        NotificationPushMessageServiceHelper.logger.atWarning().withCause(e)
                            .log("IllegalStateException when trying to schedule notification push message for SDK 24-25");
                    }
                } else {
                    // SDK < 24
                    try {
                        // Below API 24 the work goes through JobIntentService's enqueueWork with
                        // the same fixed id.
                        NotificationPushMessageJobIntentService.enqueueWork(context, NotificationPushMessageJobIntentService.class, 1002,
                            new NotificationPushMessageServiceHelper$NotificationPushMessageIntentBuilder(context, pushMessage).build());
                    } catch (IllegalStateException e) {
                        NotificationPushMessageServiceHelper.logger.atWarning().withCause(e)
                            .log("IllegalStateException when trying to enqueue notification push message for SDK 23-");
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Covers parse failures only; scheduling failures are caught in the inner blocks.
            LOGD.w(e, "Unable to read pushMessage from Gcm message.");
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        // The refreshed token is not stored; the map reset is posted to the main thread instead of
        // running on the messaging callback thread.
        AsyncUtil.postOnMainThread(
            () -> GservicesValue.value(PrefKeys.NOTIFICATION_ACCOUNT_RECEIVE_STATUS_MAP)
                .update(new HashMap<>()));
    }
}
