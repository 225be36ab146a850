package com.google.android.play.core.appupdate;

import android.content.Context;

import dagger.internal.Factory;

/** Stand-in for Play Core's generated provider of the module's context. */
public final class AppUpdateModule_ProvideContextFactory implements Factory<Context> {
    private final AppUpdateModule module;

    public AppUpdateModule_ProvideContextFactory(AppUpdateModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        return module.context;
    }
}
