/*
 * Makes a new SplitInstallListenerRegistry on each get() call. All of them share the module's
 * context, which is the application context unless that was null.
 */
package com.google.android.play.core.splitinstall;

import dagger.internal.Factory;

/** Stand-in for Play Core's generated provider of the listener registry. */
public final class SplitInstallModule_ProvideSplitInstallListenerRegistryFactory implements Factory<SplitInstallListenerRegistry> {
    private final SplitInstallModule module;

    public SplitInstallModule_ProvideSplitInstallListenerRegistryFactory(SplitInstallModule module) {
        this.module = module;
    }

    @Override
    public final SplitInstallListenerRegistry get() {
        return new SplitInstallListenerRegistry(module.context);
    }
}
