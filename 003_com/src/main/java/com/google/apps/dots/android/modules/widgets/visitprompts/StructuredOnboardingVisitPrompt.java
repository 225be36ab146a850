/*
 * Visit prompt that opens the structured onboarding screen once per account. It is eligible only
 * when the structured onboarding experiment is on, the caller passes true, and the current account
 * is not a Zwieback account. It counts as finished once the account preference
 * hasShownStructuredOnboarding is set. prompt() launches the screen for result, and
 * onActivityResult sets that preference.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.revamp.compose.onboarding.intent.StructuredOnboardingIntentBuilder;
import com.google.apps.dots.android.modules.widgets.visitprompts.ids.VisitPromptId;

import j$.util.OptionalInt;

public final class StructuredOnboardingVisitPrompt implements VisitPrompt {
    private final ExperimentalFeatureUtils experimentalFeatureUtils;
    private final Preferences prefs;

    public StructuredOnboardingVisitPrompt(Preferences preferences, ExperimentalFeatureUtils experimentalFeatureUtils) {
        this.prefs = preferences;
        this.experimentalFeatureUtils = experimentalFeatureUtils;
    }

    @Override
    public final VisitPromptId getId() {
        return VisitPromptId.STRUCTURED_ONBOARDING;
    }

    @Override
    public final OptionalInt getPermissionRequestCode() {
        // No runtime permission is involved, so callers must check isPresent before calling
        // getAsInt on this value.
        return OptionalInt.empty();
    }

    @Override
    public final OptionalInt getRequestCode() {
        // Fixed request code 5, which prompt() reads back when it starts the onboarding activity
        // for result.
        return OptionalInt.of(5);
    }

    @Override
    public final boolean isEligible(boolean z) {
        // Both the feature flag and the argument must be true. If either is false, the method
        // returns false before the current account is looked up.
        if (!this.experimentalFeatureUtils.useStructuredOnboarding() || !z) {
            return false;
        }
        Preferences preferences = this.prefs;
        return !SignedOutUtil.isZwiebackAccount(preferences.global().getCurrentAccount());
    }

    @Override
    public final boolean isFinished(FragmentActivity fragmentActivity) {
        return this.prefs.forCurrentAccount().hasShownStructuredOnboarding();
    }

    /**
     * Any result code, including a cancelled one, marks onboarding as shown, so isFinished returns
     * true from then on for this account.
     */
    @Override
    public final void onActivityResult(FragmentActivity fragmentActivity, int resultCode) {
        ((AccountPreferencesImpl) this.prefs.forCurrentAccount()).setBoolean$ar$ds("hasShownStructuredOnboarding", true);
    }

    /**
     * Nothing to do here, because getPermissionRequestCode is empty and no permission is ever
     * requested.
     */
    @Override
    public final void onRequestPermissionsResult$ar$ds$8aff9b30_0(FragmentActivity fragmentActivity) {
    }

    @Override
    public final void prompt(FragmentActivity fragmentActivity) {
        // The flag is checked again at launch time, so if it has been turned off by the time
        // prompt() runs, nothing is launched and isFinished stays false.
        if (this.experimentalFeatureUtils.useStructuredOnboarding()) {
            AbstractNavigationIntentBuilder forActivity = new StructuredOnboardingIntentBuilder(fragmentActivity);
            forActivity.activity = fragmentActivity;
            forActivity.startForResult(getRequestCode().getAsInt(), true);
        }
    }
}
