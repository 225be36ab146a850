/*
 * Runnable that restarts sign-in when the user retries. It reruns the auth flow, resets the
 * OnboardingController with the new config future and a cleared account error, then resumes
 * StartActivity's flow.
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.onboard.OnboardingController;
import com.google.common.util.concurrent.ListenableFuture;

public final class StartActivity$$ExternalSyntheticLambda7 implements Runnable {
    public final StartActivity f$0;
    public final ListenableFuture f$1;

    public StartActivity$$ExternalSyntheticLambda7(StartActivity startActivity, ListenableFuture listenableFuture) {
        this.f$0 = startActivity;
        this.f$1 = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StartActivity startActivity = this.f$0;
        startActivity.getAuthUiMixin().authFlowHelper.retryAuthFlowInitializedByUser();
        OnboardingController onboardingController = startActivity.onboardingController;
        ListenableFuture listenableFuture = this.f$1;
        // The new future and the cleared error flag are set before onSignInFlowStarted and
        // onAccountsUpdated run, so those calls see the reset state.
        onboardingController.configFuture = listenableFuture;
        onboardingController.hasAccountError = false;
        onboardingController.onSignInFlowStarted();
        startActivity.onboardingController.onAccountsUpdated();
        // Resumes the flow only after the controller state has been reset.
        startActivity.startOrResumeFlow();
    }
}
