package com.google.apps.dots.android.newsstand.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The boot broadcast reaches the registered BootReceiver, which asks the briefing helper to register again. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BootReceiverTest {
  private int registrations;
  private final Provider<BriefingServiceHelper> helper = () -> new BriefingServiceHelper() {
    @Override public void handleIntent(Intent intent) {}
    @Override public void startWithAction(int action) {}
    @Override public ListenableFuture refreshBriefingAndGetNotificationContent() { return null; }
    @Override public void registerOnBootIfNecessary() { registrations++; }
    @Override public void dismissNotification() {}
  };

  @Before
  public void bindHelper() {
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(helper, BriefingServiceHelper.class, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(helper);
  }

  @Test
  public void bootRegistersTheBriefingOnlyOnBootCompleted() {
    Context context = RuntimeEnvironment.getApplication();
    new BootReceiver().onReceive(context, new Intent(Intent.ACTION_LOCALE_CHANGED));
    context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, registrations);
  }
}
