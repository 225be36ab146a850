/*
 * Swaps NSDepend.impl for a reflection proxy whose one answered method hands out a proxy action
 * director, and that director records the push message it is given. The test checks that the job
 * intent service requires BIND_JOB_SERVICE and builds the work intent for a message with id
 * edition-update-9. It runs onHandleWork on its own thread while pumping the main looper, then
 * checks that the director saw the same id. The saved impl is put back after each test.
 */
package com.google.apps.dots.android.newsstand.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.newsstand.Dependencies;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.util.concurrent.Futures;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The push message work the messaging service enqueues for the declared job intent service is
 * decoded and handed to the action director.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationPushMessageJobIntentServiceTest {
  /**
   * Set by the director proxy on whatever thread calls it, and read only after the worker thread
   * has joined.
   */
  private DotsPushMessage$PushMessage received;
  private Dependencies saved;

  @Before
  public void bindDirector() {
    PushMessageActionDirectorShim director = (PushMessageActionDirectorShim) Proxy.newProxyInstance(
        PushMessageActionDirectorShim.class.getClassLoader(),
        new Class<?>[] {PushMessageActionDirectorShim.class},
        (proxy, method, args) -> {
          // Any other method throws, so an unexpected call to the director fails the test loudly
          // instead of returning null.
          if (!method.getName().equals("onPushMessageReceived")) {
            throw new UnsupportedOperationException(method.getName());
          }
          received = (DotsPushMessage$PushMessage) args[0];
          // An already-completed future with a null value lets the caller's wait on the director
          // finish at once.
          return Futures.immediateFuture(null);
        });
    // The real dependencies are saved before the swap, so restore can put them back.
    saved = NSDepend.impl;
    NSDepend.impl = (Dependencies) Proxy.newProxyInstance(
        Dependencies.class.getClassLoader(), new Class<?>[] {Dependencies.class},
        (proxy, method, args) -> {
          if (!method.getName().equals("getPushMessageActionDirectorShim")) {
            throw new UnsupportedOperationException(method.getName());
          }
          return director;
        });
  }

  @After
  public void restore() {
    // Restoring the saved impl keeps the proxy from reaching later tests.
    NSDepend.impl = saved;
  }

  @Test
  public void enqueuedWorkReachesTheDirector() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("android.permission.BIND_JOB_SERVICE", context.getPackageManager().getServiceInfo(
        new ComponentName(context, NotificationPushMessageJobIntentService.class), 0).permission);

    DotsPushMessage$PushMessage message =
        DotsPushMessage$PushMessage.DEFAULT_INSTANCE.newMutableInstance();
    message.messageId_ = "edition-update-9";
    // The id is written straight into its field, and its bit in bitField0_ is set with it.
    message.bitField0_ |= 1;
    // The work item NSFirebaseMessagingService enqueues.
    Intent work = new NotificationPushMessageServiceHelper$NotificationPushMessageIntentBuilder(
        context, message).build();
    NotificationPushMessageJobIntentService service =
        Robolectric.buildService(NotificationPushMessageJobIntentService.class).create().get();

    // The work runs on the job's worker thread and waits for the director on the main thread.
    Thread worker = new Thread(() -> service.onHandleWork(work));
    worker.start();
    // Each pass idles the main looper, where the work waits for the director, then joins for up to
    // 10 ms, until the worker ends.
    while (worker.isAlive()) {
      shadowOf(Looper.getMainLooper()).idle();
      worker.join(10);
    }

    // The director received the message decoded from the work intent, with the id it was built
    // with.
    assertEquals("edition-update-9", received.messageId_);
  }
}
