package com.google.android.play.core.splitinstall;

import android.content.Context;

import dagger.internal.Factory;

/** Stand-in for Play Core's generated provider of the module's context. */
public final class SplitInstallModule_ProvideContextFactory implements Factory<Context> {
    private final SplitInstallModule module;

    public SplitInstallModule_ProvideContextFactory(SplitInstallModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        return module.context;
    }
}
