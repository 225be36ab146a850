/*
 * Schedules delivery of one push message to a background job, choosing the mechanism by API level.
 * On 26 and up it enqueues a JobWorkItem that holds the builder's intent for
 * NotificationPushMessageJobIntentService. On 24–25 it schedules a job for
 * NotificationPushMessageJobService, with the Base64 message in the job extras. Below 24 it uses
 * JobIntentService's own enqueueWork. In each branch an IllegalStateException is logged and
 * dropped, so the caller never sees the failure.
 */
package com.google.apps.dots.android.newsstand.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.flogger.GoogleLogger;

public final class NotificationPushMessageServiceHelper {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/service/NotificationPushMessageServiceHelper");

  public static void enqueueWork(Context context, DotsPushMessage$PushMessage pushMessage) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      JobScheduler jobScheduler =
          (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      try {
        ComponentName componentName = new ComponentName(context,
            NotificationPushMessageJobIntentService.class);
        // Uses the same id 1002 as the oldest-SDK branch. JobScheduler.enqueue adds work items to
        // a pending job with that id, so several messages queue up in one job instead of replacing
        // each other.
        JobInfo jobInfo = new JobInfo.Builder(1002, componentName)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
        Intent intent = new NotificationPushMessageIntentBuilder(context, pushMessage).build();
        jobScheduler.enqueue(jobInfo, new JobWorkItem(intent));
      } catch (IllegalStateException e) {
        logger.atWarning()
            .withCause(e)
            .log("IllegalStateException when trying to enqueue notification push message for SDK 26+");
      }
    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      JobScheduler jobScheduler =
          (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      try {
        ComponentName componentName = new ComponentName(context,
            NotificationPushMessageJobService.class);
        PersistableBundle bundle = new PersistableBundle();
        // Uses the same key that the intent builder uses.
        bundle.putString("pushMessageKey", ProtoUtil.encodeBase64(pushMessage));
        // Each message gets its own job id from its messageId hash. schedule() replaces any
        // pending job with the same id, so messages with equal hashes share one slot.
        JobInfo jobInfo =
            new JobInfo.Builder(pushMessage.messageId_.hashCode(), componentName)
                .setExtras(bundle)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
        jobScheduler.schedule(jobInfo);
      } catch (IllegalStateException e) {
        logger.atWarning()
            .withCause(e)
            .log("IllegalStateException when trying to schedule notification push message for SDK 24-25");
      }
    } else {
      try {
        // JobIntentService expects one fixed job id per service class across enqueues, which is
        // why 1002 is used again here.
        NotificationPushMessageJobIntentService.enqueueWork(context,
            NotificationPushMessageJobIntentService.class, 1002,
            new NotificationPushMessageIntentBuilder(context,
                pushMessage)
                .build());
      } catch (IllegalStateException e) {
        logger.atWarning()
            .withCause(e)
            .log("IllegalStateException when trying to enqueue notification push message for SDK 23-");
      }
    }
  }
}
