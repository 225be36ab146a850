package com.google.apps.dots.android.newsstand.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;

import host.ProgramTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A briefing fence's callback (an explicit broadcast to BriefingReceiver, or the compat
 * BriefingService) is handed to the registered BriefingJobService, which runs it through the
 * program's briefing helper: a fence that fired is accepted once in its window.
 */
@RunWith(ProgramTestRunner.class)
public class BriefingReceiverTest {
  private static final String TRIGGER_TIME_KEY = "fenceWriteTime_fenceBriefingNotification";
  private Application context;
  private Preferences prefs;

  @Before
  public void signIn() {
    context = RuntimeEnvironment.getApplication();
    prefs = NSInject.get(Preferences.class);
    prefs.global().setCurrentAccount(new Account("reader@example.com", "com.google"));
  }

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  /** The notification fence's callback, as the fence fills it in when it fires (state 2: true). */
  private Intent fenceCallback(Class<?> target) {
    return new Intent(context, target)
        .setAction("com.google.apps.dots.android.newsstand.service.BRIEFING")
        .putExtra("actionType", 4)
        .putExtra("context_fence_key", "fenceBriefingNotification")
        .putExtra("context_fence_current_state", 2);
  }

  private long triggerTime() {
    return ((AccountPreferencesImpl) prefs.forCurrentAccount()).getLong(TRIGGER_TIME_KEY, 0L);
  }

  /** The work the receiver or the compat service started, run in the job service it names. */
  private void runStartedJobWork() throws InterruptedException {
    Intent work = shadowOf(context).getNextStartedService();
    assertNotNull(context.getPackageManager().resolveService(work, 0));
    assertEquals(BriefingJobService.class.getName(), work.getComponent().getClassName());
    ServiceController<BriefingJobService> job =
        Robolectric.buildService(BriefingJobService.class, work).create().startCommand(0, 1);
    for (int i = 0; i < 1200 && !shadowOf(job.get()).isStoppedBySelf(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(shadowOf(job.get()).isStoppedBySelf());
  }

  @Test
  public void fenceBroadcastIsAcceptedOnceInItsWindow() throws Exception {
    context.sendBroadcast(fenceCallback(BriefingReceiver.class));
    shadowOf(Looper.getMainLooper()).idle();
    runStartedJobWork();
    long accepted = triggerTime();
    assertNotEquals(0L, accepted);

    // The same fence firing again within twelve hours is refused, its time kept.
    BriefingServiceHelper helper = NSInject.get(BriefingServiceHelper.class);
    ExecutorService worker = Executors.newSingleThreadExecutor();
    worker.submit(() -> helper.handleIntent(fenceCallback(BriefingReceiver.class))).get();
    assertEquals(accepted, triggerTime());
    // Opting in and out registers and removes the fences: Play services is absent, so neither
    // connects, and both end quietly.
    worker.submit(() -> helper.handleIntent(new Intent().putExtra("actionType", 1))).get();
    worker.submit(() -> helper.handleIntent(new Intent().putExtra("actionType", 2))).get();
    worker.shutdown();
  }

  @Test
  public void compatServiceForwardsToTheJobService() throws InterruptedException {
    assertNotNull(context.getPackageManager().resolveService(fenceCallback(BriefingService.class), 0));
    Robolectric.buildService(BriefingService.class, fenceCallback(BriefingService.class))
        .create().startCommand(0, 1);
    for (int i = 0; i < 600 && shadowOf(context).peekNextStartedService() == null; i++) {
      Thread.sleep(100);
    }

    runStartedJobWork();
    assertNotEquals(0L, triggerTime());
  }
}
