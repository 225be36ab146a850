/*
 * Handles the result of StartActivity's auth-flow future. On failure it switches to static
 * onboarding, flags an account error on OnboardingController and stores the exception. On success
 * it clears that exception and either completes the flow at once or, if the onboarding bottom
 * sheet is shown, dismisses the splash. It then waits for first-screen preload plus an optional
 * debug delay, after which StartActivity$9 finishes onboarding. A showable edition picker card
 * skips that wait.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.OnboardConfigLoadedEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.onboard.OnboardingController;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ContentEditionPickerCardInfo;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class StartActivity$3 implements FutureCallback<Void> {
    /**
     * The same future that fires this callback, handed to setupStaticOnboarding when auth fails.
     */
    final ListenableFuture val$authFlowFuture;
    final StartActivity this$0;

    public StartActivity$3(StartActivity startActivity, ListenableFuture listenableFuture) {
        this.val$authFlowFuture = listenableFuture;
        this.this$0 = startActivity;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable authFailureException) {
        StartActivity startActivity = this.this$0;
        // The StartActivity-getAuthToken timing is stopped on both outcomes, so each attempt
        // closes its measurement.
        startActivity.latencyMonitor.stopTimingEvent("StartActivity-getAuthToken");
        startActivity.setupStaticOnboarding(this.val$authFlowFuture);
        OnboardingController onboardingController = startActivity.onboardingController;
        onboardingController.hasAccountError = true;
        // The progress text is hidden and the action button shown so the user can retry.
        onboardingController.signInProgressText.setVisibility(View.GONE);
        onboardingController.primaryActionButtonContainer.setVisibility(View.VISIBLE);
        onboardingController.onAccountsUpdated();
        // Stored on the activity. A later onSuccess resets it to null.
        startActivity.authFailureException = authFailureException;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Void result) {
        ListenableFuture listenableFuture;
        StartActivity startActivity = this.this$0;
        startActivity.startActivityMilestone = "AuthCompleted";
        startActivity.prefs.forCurrentAccount().setYoutubeSignedIn$ar$ds();
        startActivity.newsWidgetUpdateScheduler.scheduleUpdateWidget();
        // Clears an exception left by an earlier failed attempt.
        startActivity.authFailureException = null;
        startActivity.latencyMonitor.stopTimingEvent("StartActivity-getAuthToken");
        startActivity.latencyMonitor.configureLatencyMonitorOnResume();
        // When no bottom sheet is needed, completeFlow(false) runs at once and none of the
        // onboarding steps below happen.
        if (!startActivity.onboardingFlowHelper.showOnboardingBottomSheet()) {
            startActivity.completeFlow(false);
            return;
        }
        startActivity.prefs.global().setShowedAuthActivity$ar$ds();
        new OnboardConfigLoadedEvent().withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false);
        startActivity.splashScreenUtil.dismissSplashScreen();
        // With the debug-delay pref on, the wait lasts at least STATIC_ONBOARDING_DEBUG_DELAY_MS
        // and the timer is given destroyAsyncToken. Otherwise an already-completed future adds no
        // delay.
        if (startActivity.prefs.global().staticOnboardingDelay()) {
            AsyncToken destroyAsyncToken = startActivity.destroyAsyncToken;
            listenableFuture = Async.makeTimerFuture(StartActivity.STATIC_ONBOARDING_DEBUG_DELAY_MS, destroyAsyncToken);
        } else {
            listenableFuture = Futures.immediateFuture(null);
        }
        DotsShared$ClientConfig cachedConfig = startActivity.configUtil.getCachedConfig(startActivity.prefs.global().getCurrentAccount());
        // Without a cached config for the current account, the picker check is skipped and the
        // preload wait always runs.
        if (cachedConfig != null) {
            DotsShared$ContentEditionPickerCardInfo pickerCardInfo = cachedConfig.contentEditionPickerCardInfo_;
            // Unset proto fields fall back to DEFAULT_INSTANCE, so a config with no picker info is
            // checked against a default card rather than null.
            DotsShared$ActionableInfoCard editionPickerInfoCard = (pickerCardInfo == null
                    ? DotsShared$ContentEditionPickerCardInfo.DEFAULT_INSTANCE : pickerCardInfo).editionPickerInfoCard_;
            if (ActionableInfoCardHelper.shouldShowCard(startActivity,
                    editionPickerInfoCard == null ? DotsShared$ActionableInfoCard.DEFAULT_INSTANCE : editionPickerInfoCard)) {
                // Only the animation is stopped here, and StartActivity$9 is never registered, so
                // setOnboardingCompleted is not called on this path.
                startActivity.onboardingController.stopOnboardingAnimation();
                return;
            }
        }
        // whenAllDone waits for both the preload and the delay future. The callback is tied to
        // destroyAsyncToken.
        Futures.addCallback(Async.whenAllDone(EditionUtil.preloadFirstScreen(), listenableFuture), new StartActivity$9(this.this$0), this.this$0.destroyAsyncToken);
    }
}
