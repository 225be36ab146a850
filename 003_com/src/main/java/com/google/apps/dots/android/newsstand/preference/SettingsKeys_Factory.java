/*
 * A Dagger factory for SettingsKeys. Each get() call takes a Context from the provider and builds
 * a fresh SettingsKeys from it, so all of the key lookups run again on every call.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsKeys_Factory implements Factory {
    private final Provider contextProvider;

    public SettingsKeys_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new SettingsKeys((Context) this.contextProvider.get());
    }
}
