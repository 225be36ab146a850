/*
 * Supplies the app's SplitInstallManager as the LazySplitInstallManager from its provider, so
 * callers go through its choice between the fake and the real manager.
 */
package com.google.android.play.core.splitinstall;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated provider of the app's {@link SplitInstallManager}. */
public final class SplitInstallModule_ProvideSplitInstallManagerFactory implements Factory<SplitInstallManager> {
    private final Provider<LazySplitInstallManager> managerProvider;

    public SplitInstallModule_ProvideSplitInstallManagerFactory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final SplitInstallManager get() {
        return managerProvider.get();
    }
}
