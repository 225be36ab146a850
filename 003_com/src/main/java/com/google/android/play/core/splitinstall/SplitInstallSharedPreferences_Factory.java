/*
 * Makes a new SplitInstallSharedPreferences on each get() call from the provider's context. All of
 * them open the same named file, so separate instances still read and write the same preferences.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated factory of {@link SplitInstallSharedPreferences}. */
public final class SplitInstallSharedPreferences_Factory implements Factory<SplitInstallSharedPreferences> {
    private final Provider<Context> contextProvider;

    public SplitInstallSharedPreferences_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final SplitInstallSharedPreferences get() {
        return new SplitInstallSharedPreferences(contextProvider.get());
    }
}
