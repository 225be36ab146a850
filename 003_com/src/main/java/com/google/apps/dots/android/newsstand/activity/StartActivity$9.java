/*
 * Runs once first-screen preload and any debug delay have both finished, as registered by
 * StartActivity$3. It marks onboarding complete, reports how long the activity has been visible,
 * and stops the onboarding animation.
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.analytics.trackable.OnboardReadyEvent;
import com.google.apps.dots.android.modules.async.NullingCallback;

final class StartActivity$9 extends NullingCallback<Object> {
    final StartActivity this$0;

    public StartActivity$9(StartActivity startActivity) {
        this.this$0 = startActivity;
    }

    @Override // com.google.apps.dots.android.modules.async.NullingCallback
    public final void onSuccess(Object obj) {
        StartActivity startActivity = this.this$0;
        startActivity.onboardingFlowHelper.setOnboardingCompleted();
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed time is now minus activityVisibleStartTime, for example 4500 - 1200 = 3300 ms.
        new OnboardReadyEvent().withoutView$ar$class_merging().track$ar$ds$f004c4ac_0(currentTimeMillis - startActivity.activityVisibleStartTime, false);
        startActivity.onboardingController.stopOnboardingAnimation();
    }
}
