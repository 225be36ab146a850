package com.google.apps.dots.android.newsstand.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;

import host.NewsContent;
import host.ProgramTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A full sync the syncer intent builder starts: the declared service runs it through its delegate,
 * answers the builder's result receiver and stops itself. The app is hidden here, so the builder
 * hands the same intent to the declared job service instead.
 */
// Under the program's application, in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class SyncerServiceTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void fullSyncAnswersTheReceiverAndTheHiddenAppEnqueuesTheJob() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    assertNotNull(context.getPackageManager().getServiceInfo(
        new ComponentName(context, SyncerService.class), 0));
    assertEquals("android.permission.BIND_JOB_SERVICE", context.getPackageManager().getServiceInfo(
        new ComponentName(context, SyncerJobIntentService.class), 0).permission);
    Account account = new Account("reader@example.com", "com.google");
    NSInject.get(Preferences.class).global().setCurrentAccount(account);
    NewsContent.goOffline();

    AtomicInteger resultCode = new AtomicInteger(-1);
    SyncerIntentBuilder builder = new SyncerIntentBuilder(context);
    builder.fullSync$ar$ds();
    builder.account = account;
    builder.resultReceiver = new ResultReceiver(null) {
      @Override
      protected void onReceiveResult(int code, Bundle data) {
        resultCode.set(code);
      }
    };
    Intent intent = builder.build();
    ServiceController<SyncerService> controller =
        Robolectric.buildService(SyncerService.class, intent).create().startCommand(0, 1);
    long end = System.currentTimeMillis() + 60_000;
    while (resultCode.get() == -1 && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // The device is offline: the config fetch fails offline; a full sync swallows that and ends well.
    assertEquals(AsyncService.RESULT_CODE_SUCCESS, resultCode.get());
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());

    // Hidden: the builder enqueues the work for the job service.
    builder.start();
    Intent work = null;
    for (Intent started : shadowOf(context).getAllStartedServices()) {
      if (started.getComponent() != null
          && started.getComponent().getClassName().equals(SyncerJobIntentService.class.getName())) {
        work = started;
      }
    }
    assertEquals("fullSync", work.getAction());
  }
}
