package com.google.apps.dots.android.newsstand.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A briefing fence's callback (an explicit broadcast to BriefingReceiver) is handed to the registered
 * BriefingJobService, which runs it through the briefing helper; the compat BriefingService forwards to it.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BriefingReceiverTest {
  private final CountDownLatch handled = new CountDownLatch(1);
  private volatile Intent handledIntent;
  private final Provider<BriefingServiceHelper> helper = () -> new BriefingServiceHelper() {
    @Override public void handleIntent(Intent intent) {
      handledIntent = intent;
      handled.countDown();
    }
    @Override public void startWithAction(int action) {}
    @Override public ListenableFuture refreshBriefingAndGetNotificationContent() { return null; }
    @Override public void registerOnBootIfNecessary() {}
    @Override public void dismissNotification() {}
  };
  private Application context;

  @Before
  public void bindHelper() {
    context = RuntimeEnvironment.getApplication();
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(helper, BriefingServiceHelper.class, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(helper);
  }

  private Intent fenceCallback(Class<?> target) {
    return new Intent(context, target)
        .setAction("com.google.apps.dots.android.newsstand.service.BRIEFING")
        .putExtra("actionType", 4);
  }

  /** The work the receiver or the compat service started, run in the job service it names. */
  private void runStartedJobWork() throws InterruptedException {
    Intent work = shadowOf(context).getNextStartedService();
    assertNotNull(context.getPackageManager().resolveService(work, 0));
    assertEquals(BriefingJobService.class.getName(), work.getComponent().getClassName());
    Robolectric.buildService(BriefingJobService.class, work).create().startCommand(0, 1);
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    assertEquals(4, handledIntent.getIntExtra("actionType", 0));
  }

  @Test
  public void fenceBroadcastRunsInTheJobService() throws InterruptedException {
    context.sendBroadcast(fenceCallback(BriefingReceiver.class));
    shadowOf(Looper.getMainLooper()).idle();

    runStartedJobWork();
  }

  @Test
  public void compatServiceForwardsToTheJobService() throws InterruptedException {
    assertNotNull(context.getPackageManager().resolveService(fenceCallback(BriefingService.class), 0));
    Robolectric.buildService(BriefingService.class, fenceCallback(BriefingService.class))
        .create().startCommand(0, 1);
    for (int i = 0; i < 50 && shadowOf(context).peekNextStartedService() == null; i++) {
      Thread.sleep(100);
    }

    runStartedJobWork();
  }
}
