/*
 * Checks that the app's manifest routes a Firebase messaging event to NSFirebaseMessagingService,
 * and that a push carrying an encoded push message leads the service to schedule pending job 1002,
 * run by NotificationPushMessageJobIntentService. The same intent is first used only for
 * resolution, then filled with extras and delivered to a Robolectric-built service; the job
 * scheduler is read afterwards for the job.
 */
package com.google.apps.dots.android.newsstand.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.service.NotificationPushMessageJobIntentService;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.firebase.messaging.FirebaseMessagingService;

import host.ProgramTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Firebase delivers a push to the declared messaging service through its filter; the service
 * enqueues the message as work for the push message job.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class NSFirebaseMessagingServiceTest {
  @Test
  public void pushIsEnqueuedForThePushMessageJob() {
    Context context = RuntimeEnvironment.getApplication();
    Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        .setPackage(context.getPackageName());
    // setPackage limits resolution to this app, so exactly one service (the one checked next) must
    // declare the messaging event filter.
    List<ResolveInfo> handlers = context.getPackageManager().queryIntentServices(push, 0);
    assertEquals(1, handlers.size());
    assertEquals(NSFirebaseMessagingService.class.getName(), handlers.get(0).serviceInfo.name);

    // The generated fields of a mutable instance are written by hand: the id and then the presence
    // bit in bitField0_.
    DotsPushMessage$PushMessage message =
        DotsPushMessage$PushMessage.DEFAULT_INSTANCE.newMutableInstance();
    message.messageId_ = "edition-update-3";
    message.bitField0_ |= 1;
    // The resolved intent is reused with a sender under "from" and the Base64 message under
    // "nsPushMessage"; create then startCommand(0, 1) runs the start path once, with flags 0 and
    // start id 1.
    push.putExtra("from", "1234").putExtra("nsPushMessage", ProtoUtil.encodeBase64(message));
    Robolectric.buildService(NSFirebaseMessagingService.class, push).create().startCommand(0, 1);

    // The job is looked up by its id; null here would mean nothing was enqueued.
    JobInfo job = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE))
        .getPendingJob(1002);
    assertNotNull(job);
    assertEquals(new ComponentName(context, NotificationPushMessageJobIntentService.class),
        job.getService());
  }
}
