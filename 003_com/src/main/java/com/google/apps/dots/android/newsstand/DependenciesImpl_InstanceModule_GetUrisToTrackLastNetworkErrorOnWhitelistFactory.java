/*
 * Builds a one-element immutable set holding the reading-collection URI of the Read Now edition
 * for the account currently stored in preferences.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetUrisToTrackLastNetworkErrorOnWhitelistFactory implements Factory {
    private final Provider<Preferences> preferencesProvider;

    public DependenciesImpl_InstanceModule_GetUrisToTrackLastNetworkErrorOnWhitelistFactory(Provider<Preferences> provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public final Object get() {
        Preferences preferences = this.preferencesProvider.get();
        // The account is read at get() time, so the set reflects whichever account preferences
        // hold then; a later account change does not alter a set already returned.
        return ImmutableSet.of(EditionUtil.READ_NOW_EDITION.readingCollectionUri(preferences.getAccount()));
    }
}
