/*
 * Dependency-injection factory that builds CctVisualElements instances. It holds three providers
 * given at construction. Each get call resolves the preferences, visual-elements and
 * synthetic-host providers in that order and passes the preferences and synthetic host to the
 * CctVisualElements constructor. Nothing is cached here, so every call to get returns a new
 * CctVisualElements.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.synthetic.SyntheticHost;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CctVisualElements_Factory implements Factory {
    private final Provider<Preferences> preferencesProvider;
    private final Provider<VisualElements> visualElementsProvider;
    private final Provider<SyntheticHost> syntheticHostProvider;

    @Override
    public final Object get() {
        Preferences preferences = preferencesProvider.get();
        // The visual elements dependency is resolved but not used by the constructor.
        visualElementsProvider.get();
        // The synthetic host is resolved only after the other two providers, and it becomes the
        // constructor's second argument.
        return new CctVisualElements(preferences, syntheticHostProvider.get());
    }
    public CctVisualElements_Factory(Provider<Preferences> preferencesProvider, Provider<VisualElements> visualElementsProvider, Provider<SyntheticHost> syntheticHostProvider) {
        this.preferencesProvider = preferencesProvider;
        this.visualElementsProvider = visualElementsProvider;
        this.syntheticHostProvider = syntheticHostProvider;
    }
}
