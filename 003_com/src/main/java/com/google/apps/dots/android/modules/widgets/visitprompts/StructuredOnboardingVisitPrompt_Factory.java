/*
 * Dagger factory that creates a new StructuredOnboardingVisitPrompt on each get() call, using a
 * Preferences provider and an ExperimentalFeatureUtils provider.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StructuredOnboardingVisitPrompt_Factory implements Factory {
    private final Provider experimentalFeatureUtilsProvider;
    private final Provider prefsProvider;

    /**
     * Takes preferences first and feature utils second, matching the order of the prompt
     * constructor, even though the fields are declared the other way round.
     */
    public StructuredOnboardingVisitPrompt_Factory(Provider prefsProvider, Provider experimentalFeatureUtilsProvider) {
        this.prefsProvider = prefsProvider;
        this.experimentalFeatureUtilsProvider = experimentalFeatureUtilsProvider;
    }

    @Override
    public final StructuredOnboardingVisitPrompt get() {
        return new StructuredOnboardingVisitPrompt((Preferences) this.prefsProvider.get(), (ExperimentalFeatureUtils) this.experimentalFeatureUtilsProvider.get());
    }
}
