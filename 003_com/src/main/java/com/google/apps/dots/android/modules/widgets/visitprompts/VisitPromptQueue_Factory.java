/*
 * Dagger factory that creates a new VisitPromptQueue on each get() call, using a Preferences
 * provider and the provider of all available visit prompts.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.MainGNewsModule_ProvideAllAvailableVisitPromptsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VisitPromptQueue_Factory implements Factory {
    private final Provider allVisitPromptsProvider;
    private final Provider preferencesProvider;

    public VisitPromptQueue_Factory(Provider preferencesProvider, Provider allVisitPromptsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.allVisitPromptsProvider = allVisitPromptsProvider;
    }

    @Override
    public final VisitPromptQueue get() {
        // The prompts provider is cast to MainGNewsModule_ProvideAllAvailableVisitPromptsFactory
        // before get() is called, so any other Provider passed in throws ClassCastException here.
        return new VisitPromptQueue((Preferences) this.preferencesProvider.get(), ((MainGNewsModule_ProvideAllAvailableVisitPromptsFactory) this.allVisitPromptsProvider).get());
    }
}
