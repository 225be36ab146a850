/*
 * Runnable that finishes StartActivity's flow by calling completeFlow(true), where StartActivity$3
 * passes false when no onboarding sheet is needed.
 */
package com.google.apps.dots.android.newsstand.activity;

public final class StartActivity$$ExternalSyntheticLambda8 implements Runnable {
    public final StartActivity f$0;

    public StartActivity$$ExternalSyntheticLambda8(StartActivity startActivity) {
        this.f$0 = startActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0.completeFlow(true);
    }
}
