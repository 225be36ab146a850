package com.google.apps.dots.android.newsstand.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.service.BriefingJobService;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The boot broadcast reaches the registered BootReceiver, which asks the program's briefing helper
 * to register again: the helper starts the briefing job, with the no-account action before the app
 * has run and the re-registration action once it has, for an account.
 */
@RunWith(ProgramTestRunner.class)
public class BootReceiverTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  private Intent bootAndTakeStartedWork(Application app) {
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    shadowOf(Looper.getMainLooper()).idle();
    Intent work = shadowOf(app).getNextStartedService();
    assertEquals(BriefingJobService.class.getName(), work.getComponent().getClassName());
    return work;
  }

  @Test
  public void bootStartsTheBriefingJobForTheAppsState() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_LOCALE_CHANGED));
    assertNull(shadowOf(app).peekNextStartedService());

    Intent work = bootAndTakeStartedWork(app);
    assertEquals(8, work.getIntExtra("actionType", 0));
    // The job runs the no-account action (logging, background auth off) to its end.
    ServiceController<BriefingJobService> job =
        Robolectric.buildService(BriefingJobService.class, work).create().startCommand(0, 1);
    for (int i = 0; i < 1200 && !shadowOf(job.get()).isStoppedBySelf(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(shadowOf(job.get()).isStoppedBySelf());

    Preferences prefs = NSInject.get(Preferences.class);
    prefs.global().setCurrentAccount(new Account("reader@example.com", "com.google"));
    prefs.forCurrentAccount().setBoolean$ar$ds("hasAppLaunched", true);
    assertEquals(6, bootAndTakeStartedWork(app).getIntExtra("actionType", 0));
  }
}
