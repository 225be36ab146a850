/*
 * Checks that the job service requires BIND_JOB_SERVICE, signs in, and serves a temporary folder.
 * It then builds JobParameters whose extras carry a base64-encoded push message with a ping
 * address on that server. onStartJob must return true, and the test idles until the job reports
 * finished and the server has recorded the ping for edition-update-7.
 */
package com.google.apps.dots.android.newsstand.service;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;

import host.NewsContent;
import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

/** The scheduled push message job decodes its message and ends when the action director has handled it. */
@RunWith(ProgramTestRunner.class)
public class NotificationPushMessageJobServiceTest {
  /**
   * Each test gets a fresh, empty folder for the server to serve.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    // Skipped when the test failed before the server started.
    if (server != null) {
      server.close();
    }
  }

  @Test
  public void jobHandsTheDecodedMessageToTheDirectorAndFinishes() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ComponentName component = new ComponentName(context, NotificationPushMessageJobService.class);
    assertEquals("android.permission.BIND_JOB_SERVICE",
        context.getPackageManager().getServiceInfo(component, 0).permission);
    // Signing in comes before serving and starting the job, so the director runs with an account.
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());

    // The program's director pings the message's address for its receipt as it takes the message.
    DotsPushMessage$PushMessage message = with(DotsPushMessage$PushMessage.DEFAULT_INSTANCE,
        "messageId_", "edition-update-7", "pingOnReceivedUrl_", server.url() + "received/edition-update-7");
    PersistableBundle extras = new PersistableBundle();
    extras.putString("pushMessageKey", ProtoUtil.encodeBase64(message));
    // The job id is the hash of the message id, and the remaining arguments are nulls, zero and
    // false.
    JobParameters params = new JobParameters(
        null, null, "edition-update-7".hashCode(), extras, null, null, 0, false, false, false, null, null, null);

    NotificationPushMessageJobService service =
        Robolectric.buildService(NotificationPushMessageJobService.class).create().get();
    // True means the job carries on asynchronously and will report its own finish later.
    assertTrue(service.onStartJob(params));

    // Both must hold: the job finished, and the director's receipt ping reached the server's
    // received path.
    NewsContent.idleUntil(() -> shadowOf(service).getIsJobFinished() && server.requests().stream()
        .anyMatch(request -> request.path.equals("/received/edition-update-7")));
  }
}
