/*
 * Holds, as public fields, the five providers for the injected dependencies of VisitPromptManager,
 * but builds nothing itself. The FragmentActivity that the manager constructor also requires has
 * no provider here, so whoever builds a manager from these providers must supply the activity.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import dagger.internal.Provider;

public final class VisitPromptManager_Factory {
    public final Provider experimentalFeatureUtilsProvider;
    public final Provider onboardingFlowHelperProvider;
    public final Provider prefsProvider;
    public final Provider visitPromptQueueProvider;
    public final Provider visitPromptThrottlerProvider;

    public VisitPromptManager_Factory(Provider visitPromptThrottlerProvider, Provider visitPromptQueueProvider, Provider prefsProvider, Provider onboardingFlowHelperProvider, Provider experimentalFeatureUtilsProvider) {
        this.visitPromptThrottlerProvider = visitPromptThrottlerProvider;
        this.visitPromptQueueProvider = visitPromptQueueProvider;
        this.prefsProvider = prefsProvider;
        this.onboardingFlowHelperProvider = onboardingFlowHelperProvider;
        this.experimentalFeatureUtilsProvider = experimentalFeatureUtilsProvider;
    }
}
