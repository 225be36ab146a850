/*
 * Receives the NavigationIntentBuilder for a resolved target and starts StartActivity's exit
 * navigation with it, passing through the same TargetInfo and proxy referrer. Two cases fall back
 * to an edition intent for EditionUtil.HOME_EDITION after notifying the user: a null builder, and
 * a RuntimeException from the first attempt. The fallback call sits outside any try, so an
 * exception it throws propagates.
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.home.apphome.AppHomeEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.common.flogger.GoogleLogger$Api;

final class StartActivity$8 extends NullingCallback<NavigationIntentBuilder> {
    final A2Referrer val$proxyReferrer;
    final StartActivity this$0;
    final TargetInfo val$targetInfo;

    public StartActivity$8(StartActivity startActivity, TargetInfo targetInfo, A2Referrer a2Referrer) {
        this.val$targetInfo = targetInfo;
        this.val$proxyReferrer = a2Referrer;
        this.this$0 = startActivity;
    }

    /**
     * Builds the fallback through the injected EditionIntentBuilderFactory. The result is cast to
     * EditionIntentBuilderImpl to set the edition, so any other implementation would throw
     * ClassCastException.
     */
    private final NavigationIntentBuilder createDefaultNavigationIntent() {
        EditionIntentBuilder newInstance = NSInject.get(EditionIntentBuilderFactory.class).newInstance(this.this$0);
        AppHomeEdition edition = EditionUtil.HOME_EDITION;
        ((EditionIntentBuilderImpl) newInstance).edition = edition;
        return newInstance;
    }

    @Override // com.google.apps.dots.android.modules.async.NullingCallback
    public final void onSuccess(NavigationIntentBuilder navigationIntentBuilder) {
        // A null builder is treated as an invalid target and takes the fallback without attempting
        // navigation.
        if (navigationIntentBuilder == null) {
            StartActivity.logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/newsstand/activity/StartActivity$8", "onSuccess", 802, "StartActivity.java").log("Invalid target, redirecting to read now.");
            StartActivity.notifyUserOfBadShareLinkOrOffline();
            this.this$0.startExitNavigation(createDefaultNavigationIntent(), this.val$targetInfo, this.val$proxyReferrer);
            return;
        }
        // Only RuntimeException is caught. The original TargetInfo and referrer are reused
        // unchanged for the fallback navigation.
        try {
            this.this$0.startExitNavigation(navigationIntentBuilder, this.val$targetInfo, this.val$proxyReferrer);
        } catch (RuntimeException e) {
            StartActivity.logger.atSevere().withCause(e).withInjectedLogSite("com/google/apps/dots/android/newsstand/activity/StartActivity$8", "onSuccess", 791, "StartActivity.java").log("Failed to redirect to target. targetInfo.location = %s", this.val$targetInfo.location());
            StartActivity.notifyUserOfBadShareLinkOrOffline();
            this.this$0.startExitNavigation(createDefaultNavigationIntent(), this.val$targetInfo, this.val$proxyReferrer);
        }
    }
}
