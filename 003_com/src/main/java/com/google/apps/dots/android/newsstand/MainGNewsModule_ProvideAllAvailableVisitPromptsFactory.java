/*
 * Assembles the ordered, immutable list of visit prompts. Each get builds all three prompts from
 * their factories. The structured onboarding prompt is included only when that experiment is on,
 * and the notification and location permission prompts follow on both branches. The list keeps the
 * order in which the prompts are added.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.widgets.visitprompts.LocationPermissionPrompt;
import com.google.apps.dots.android.modules.widgets.visitprompts.LocationPermissionPrompt_Factory;
import com.google.apps.dots.android.modules.widgets.visitprompts.NotificationPermissionPrompt;
import com.google.apps.dots.android.modules.widgets.visitprompts.NotificationPermissionPrompt_Factory;
import com.google.apps.dots.android.modules.widgets.visitprompts.StructuredOnboardingVisitPrompt;
import com.google.apps.dots.android.modules.widgets.visitprompts.StructuredOnboardingVisitPrompt_Factory;
import com.google.common.collect.ImmutableList;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.google.common.collect.ImmutableList$Builder;
public final class MainGNewsModule_ProvideAllAvailableVisitPromptsFactory implements Factory {
    private final Provider locationPermissionPromptProvider;
    private final Provider notificationPermissionPromptProvider;
    private final Provider structuredOnboardingVisitPromptProvider;
    private final Provider experimentalFeatureUtilsProvider;

    public MainGNewsModule_ProvideAllAvailableVisitPromptsFactory(final Provider locationPermissionPromptProvider, final Provider notificationPermissionPromptProvider, final Provider structuredOnboardingVisitPromptProvider, final Provider experimentalFeatureUtilsProvider) {
        this.locationPermissionPromptProvider = locationPermissionPromptProvider;
        this.notificationPermissionPromptProvider = notificationPermissionPromptProvider;
        this.structuredOnboardingVisitPromptProvider = structuredOnboardingVisitPromptProvider;
        this.experimentalFeatureUtilsProvider = experimentalFeatureUtilsProvider;
    }

    @Override
    public final ImmutableList get() {
        // These casts require each provider to be the matching prompt factory, or a
        // ClassCastException is thrown. All three prompts are constructed even when the onboarding
        // prompt is left out of the list.
        final LocationPermissionPrompt locationPermissionPrompt = ((LocationPermissionPrompt_Factory)locationPermissionPromptProvider).get();
        final NotificationPermissionPrompt notificationPermissionPrompt = ((NotificationPermissionPrompt_Factory)notificationPermissionPromptProvider).get();
        final StructuredOnboardingVisitPrompt structuredOnboardingVisitPrompt = ((StructuredOnboardingVisitPrompt_Factory)structuredOnboardingVisitPromptProvider).get();
        final ExperimentalFeatureUtils experimentalFeatureUtils = (ExperimentalFeatureUtils)experimentalFeatureUtilsProvider.get();
        final ImmutableList$Builder builder = new ImmutableList$Builder();
        // Example: with useStructuredOnboarding true the list is structured onboarding,
        // notification, location (size 3). With it false the list is notification, location (size
        // 2).
        if (experimentalFeatureUtils.useStructuredOnboarding()) {
            builder.add$ar$ds$4f674a09_0(structuredOnboardingVisitPrompt);
        }
        // The notification prompt is added before the location prompt on both branches, so it
        // always comes first of the two.
        builder.add$ar$ds$4f674a09_0(notificationPermissionPrompt);
        builder.add$ar$ds$4f674a09_0(locationPermissionPrompt);
        final ImmutableList build = builder.build();
        // getClass throws NullPointerException if build returned null, so callers never receive a
        // null list.
        build.getClass();
        return build;
    }
}
