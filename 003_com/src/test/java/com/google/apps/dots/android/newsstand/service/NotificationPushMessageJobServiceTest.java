package com.google.apps.dots.android.newsstand.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.util.concurrent.Futures;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scheduled push message job decodes its message and ends when the action director has handled it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationPushMessageJobServiceTest {
  private DotsPushMessage$PushMessage received;
  private final Provider<PushMessageActionDirectorShim> director = () ->
      (PushMessageActionDirectorShim) Proxy.newProxyInstance(
          PushMessageActionDirectorShim.class.getClassLoader(),
          new Class<?>[] {PushMessageActionDirectorShim.class},
          (proxy, method, args) -> {
            if (!method.getName().equals("onPushMessageReceived")) {
              throw new UnsupportedOperationException(method.getName());
            }
            received = (DotsPushMessage$PushMessage) args[0];
            return Futures.immediateFuture(null);
          });

  @Before
  public void bindDirector() {
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(director, PushMessageActionDirectorShim.class, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(director);
  }

  @Test
  public void jobHandsTheDecodedMessageToTheDirectorAndFinishes() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ComponentName component = new ComponentName(context, NotificationPushMessageJobService.class);
    assertEquals("android.permission.BIND_JOB_SERVICE",
        context.getPackageManager().getServiceInfo(component, 0).permission);

    DotsPushMessage$PushMessage message =
        (DotsPushMessage$PushMessage) DotsPushMessage$PushMessage.DEFAULT_INSTANCE.newMutableInstance();
    message.messageId_ = "edition-update-7";
    message.bitField0_ |= 1;
    PersistableBundle extras = new PersistableBundle();
    extras.putString("pushMessageKey", ProtoUtil.encodeBase64(message));
    JobParameters params = new JobParameters(
        null, null, "edition-update-7".hashCode(), extras, null, null, 0, false, false, false, null, null, null);

    NotificationPushMessageJobService service =
        Robolectric.buildService(NotificationPushMessageJobService.class).create().get();
    assertTrue(service.onStartJob(params));

    assertEquals("edition-update-7", received.messageId_);
    assertTrue(shadowOf(service).getIsJobFinished());
  }
}
