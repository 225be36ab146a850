/*
 * Contract for a prompt shown on an app visit: its identity and request codes, an eligibility
 * check, a finished check, the prompt() launch, and callbacks for activity and permission results.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.modules.widgets.visitprompts.ids.VisitPromptId;

import j$.util.OptionalInt;

public interface VisitPrompt {
    VisitPromptId getId();

    /**
     * Empty when the prompt needs no runtime permission, as in StructuredOnboardingVisitPrompt.
     */
    OptionalInt getPermissionRequestCode();

    OptionalInt getRequestCode();

    boolean isEligible(boolean z);

    boolean isFinished(FragmentActivity fragmentActivity);

    void onActivityResult(FragmentActivity fragmentActivity, int resultCode);

    void onRequestPermissionsResult$ar$ds$8aff9b30_0(FragmentActivity fragmentActivity);

    void prompt(FragmentActivity fragmentActivity);
}
