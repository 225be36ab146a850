/*
 * Runs launch-time bookkeeping for StartActivity. It tracks a LaunchEvent, then sends the
 * preinstall app-open RLZ ping if none was ever attempted, and finally flushes queued analytics.
 * The ping is sent only when four things hold: the device reports a non-empty brand code property,
 * the access-point allowlist is non-empty, the allowlist contains the app-open access point, and
 * prefs show no RLZ app-launch-with-account ping. Any Throwable on the ping path is logged at
 * severe level and not rethrown.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.LaunchEvent;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.rlz.RlzAccessors;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger$Api;

public final class StartActivity$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Activity whose prefs and application context are read each time run executes.
     */
    public final StartActivity f$0;

    public StartActivity$$ExternalSyntheticLambda0(StartActivity startActivity) {
        this.f$0 = startActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StartActivity startActivity = this.f$0;
        // Tracked before the ping logic so that the flush at the end of run includes this event.
        new LaunchEvent().withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false);
        Preferences prefs = startActivity.prefs;
        Context applicationContext = startActivity.getApplicationContext();
        // The preinstall app-open ping is attempted at most once, even when sending fails.
        if (!prefs.global().hasSentPreinstallAppOpenPing()) {
            try {
                String brandCode = RlzAccessors.getSystemProperty("ro.com.google.rlzbrandcode");
                ImmutableList accessPointAllowlist = RlzAccessors.getAccessPointAllowlist();
                // A missing or empty brand code, or an empty allowlist, skips the ping without
                // error, and the finally block still records it as sent.
                if (!Platform.stringIsNullOrEmpty(brandCode) && !accessPointAllowlist.isEmpty()) {
                    String appOpenAccessPoint = applicationContext.getString(R.string.rlz_access_point_app_open);
                    String firstFavoriteAccessPoint = applicationContext.getString(R.string.rlz_access_point_first_favorite);
                    if (!accessPointAllowlist.contains(appOpenAccessPoint)) {
                        accessPointAllowlist.contains(firstFavoriteAccessPoint);
                    }
                    // Both conditions are required: the allowlist must name the app-open access
                    // point and the account-level ping flag must be unset.
                    if (accessPointAllowlist.contains(appOpenAccessPoint) && !prefs.global().hasSentRlzAppLaunchWithAccountPing()) {
                        RlzAccessors.sendRlzFirstUsePing(applicationContext, appOpenAccessPoint);
                    }
                }
            } catch (Throwable e) {
                RlzAccessors.logger.atSevere()
                        .withCause(e)
                        .withInjectedLogSite("com/google/apps/dots/android/modules/rlz/RlzAccessors",
                        "maybeSendRlzPingForAppOpen", 105, "RlzAccessors.java").log("Unable to send app open ping");
            } finally {
                prefs.global().setHasSentPreinstallAppOpenPing();
            }
        }
        // Runs whether the ping branch was skipped, succeeded or threw, because the catch absorbs
        // every Throwable.
        AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
    }
}
