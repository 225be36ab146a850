/*
 * Checks that destroying an activity of the program's kind, once a system health util supplier is
 * set, keeps a queued finish-in-background runnable from running. The test signs in, sets up a
 * Host activity, swaps in the util supplier and a runnable that flips a flag, then takes the
 * activity through pause, stop and destroy before checking the flag. The @After step empties
 * NSInject's two provider maps so that later tests bind their own.
 */
package com.google.apps.dots.android.modules.activity.impl;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The activity's teardown with the system health util present. */
@RunWith(ProgramTestRunner.class)
public class NSActivityImplTest {
  /** A plain activity of the program's kind. */
  public static class Host extends InjectedNSActivityImpl {
    public Host() {
      super(true);
    }

    @Override
    protected int getActionBarDisplayOptions() {
      return 0;
    }

    @Override
    public Bundle getHelpFeedbackInfo() {
      return new Bundle();
    }
  }

  @After
  public void stop() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void destroyWithAHealthUtilCancelsThePendingBackgroundFinish() {
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
    Host activity = controller.get();
    activity.systemHealthUtil = () -> new SystemHealthUtilImpl();
    boolean[] finished = {false};
    activity.finishInBackgroundRunnable = () -> finished[0] = true;

    controller.pause().stop().destroy();
    // Idling the main looper runs every task still posted to it, so a finish that was left queued
    // would set the flag before the assertion.
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(finished[0]);
  }
}
