/*
 * Kills the running process and, only when the app is visible, arranges for it to start again.
 * Visibility decides whether an alarm is set that fires about 100 ms later and holds a pending
 * activity intent built by StartIntentBuilder. The process then exits with status 0 in both cases,
 * and the alarm service, which runs outside this process, performs the relaunch.
 */
package com.google.apps.dots.android.newsstand.app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.apps.dots.android.modules.app.util.AppStarterShim;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.newsstand.navigation.StartIntentBuilder;

/** An app-side implementation of AppStarterShim. */
public final class AppStarter implements AppStarterShim {

  private final AppVisibilityUtil appVisibilityUtilShim;
  private final Context context;

  public AppStarter(
      Context context,
      AppVisibilityUtil appVisibilityUtilShim) {
    this.appVisibilityUtilShim = appVisibilityUtilShim;
    this.context = context;
  }

  @Override
  public final void killAndRestartApp$ar$ds() {
    if (appVisibilityUtilShim.isVisible()) {
      Context context = this.context;
      // Schedule a relaunch shortly after the process exits.
      PendingIntent startAppIntent =
          SaferPendingIntent.getActivity(
              context,
              0,
              new StartIntentBuilder(context).intent,
              268435457);
      ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
          .set(AlarmManager.RTC, System.currentTimeMillis() + 100, startAppIntent);
    }
    // Runs whether or not an alarm was set, so a call while the app is not visible just ends the
    // process with nothing to relaunch it.
    System.exit(0);
  }
}
