/*
 * Provides the String returned by DaggerExperimentsModule.provideSharedPrefs, and throws
 * NullPointerException if that value is null.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerExperimentsModule_ProvideSharedPrefsFactory implements Factory {

    @Override // javax.inject.Provider
    public final Object get() {
        return (String) Preconditions.checkNotNull(DaggerExperimentsModule.provideSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
