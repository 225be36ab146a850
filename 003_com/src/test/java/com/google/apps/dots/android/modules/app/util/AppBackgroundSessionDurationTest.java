package com.google.apps.dots.android.modules.app.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.newsstand.NSDepend;

import host.NewsContent;
import host.ProgramTestRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Going to the background keeps the session's length where the sessionizers read it on the return:
 * the signed-in account's "sessionDurationMilliAtLastBackground".
 */
@RunWith(ProgramTestRunner.class)
public class AppBackgroundSessionDurationTest {

  @Test
  public void lastActivityStoppingKeepsSessionLengthForTheAccount() {
    NewsContent.signIn("reader@example.com");
    ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
    // The session starts with its first event and lasts a minute.
    NSInject.get(AppVisibilityUtil.class).dotsSessionizer.getSessionInfo();
    ShadowSystemClock.advanceBy(Duration.ofMinutes(1));

    activity.pause().stop();

    // Read as A2Sessionizer reads it when a session resumes from the background.
    assertEquals(60000L, ((AccountPreferencesImpl) NSDepend.prefs().forCurrentAccount())
        .getLong("sessionDurationMilliAtLastBackground", -1L));
  }
}
