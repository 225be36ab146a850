/*
 * Builds a one-element immutable set on each get. The set holds the reading collection URI of the
 * read-now edition for the account that the global preferences mark as current.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.collect.SingletonImmutableSet;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetUrisToTrackLastNetworkErrorOnAllowlistFactory implements Factory {
    private final Provider preferencesProvider;

    public MainGNewsModule_GetUrisToTrackLastNetworkErrorOnAllowlistFactory(final Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        final Preferences preferences = (Preferences)preferencesProvider.get();
        // The account is read at call time, so a set built before an account switch keeps the old
        // account's URI.
        return new SingletonImmutableSet(EditionUtil.READ_NOW_EDITION.readingCollectionUri(preferences.global().getCurrentAccount()));
    }
}
