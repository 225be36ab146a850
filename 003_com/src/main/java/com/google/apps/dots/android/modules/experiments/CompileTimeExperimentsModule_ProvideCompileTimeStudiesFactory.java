/*
 * A Dagger factory whose get returns the module's static study set each time, building nothing
 * new.
 */
package com.google.apps.dots.android.modules.experiments;

import dagger.internal.Factory;

/** Provides the compile-time studies (CompileTimeExperimentsModule.COMPILE_TIME_EXPERIMENTS). */
public final class CompileTimeExperimentsModule_ProvideCompileTimeStudiesFactory implements Factory {
    @Override
    public final Object get() {
        return CompileTimeExperimentsModule.COMPILE_TIME_EXPERIMENTS;
    }
}
