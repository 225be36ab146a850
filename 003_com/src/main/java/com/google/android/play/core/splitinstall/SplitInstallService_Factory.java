/*
 * Makes a new SplitInstallService on each get() call, with the context its provider gives at that
 * moment. Nothing is cached here, so whether one service is shared depends on how this factory is
 * scoped.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated factory of {@link SplitInstallService}. */
public final class SplitInstallService_Factory implements Factory<SplitInstallService> {
    private final Provider<Context> contextProvider;

    public SplitInstallService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final SplitInstallService get() {
        return new SplitInstallService(contextProvider.get());
    }
}
