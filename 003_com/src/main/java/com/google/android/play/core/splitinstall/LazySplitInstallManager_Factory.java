/*
 * Dagger factory that builds a LazySplitInstallManager from three providers by handing it Lazy
 * wrappers instead of ready-made objects.
 */
package com.google.android.play.core.splitinstall;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LazySplitInstallManager_Factory implements Factory {

    /**
     * Instance of Lazy for SplitInstallManagerImpl required by LazySplitInstallManager.
     */
    private final Provider splitInstallManagerLazyProvider;

    /**
     * Instance of Lazy for FakeSplitInstallManager required by LazySplitInstallManager.
     */
    private final Provider fakeSplitInstallManagerLazyProvider;

    /**
     * Local testing directory required by LazySplitInstallManager.
     */
    private final Provider localTestingDirectoryProvider;

    public LazySplitInstallManager_Factory(Provider splitInstallManagerLazyProvider,
                                           Provider fakeSplitInstallManagerLazyProvider,
                                           Provider localTestingDirectoryProvider) {
        this.splitInstallManagerLazyProvider = splitInstallManagerLazyProvider;
        this.fakeSplitInstallManagerLazyProvider = fakeSplitInstallManagerLazyProvider;
        this.localTestingDirectoryProvider = localTestingDirectoryProvider;
    }

    @Override
    public final Object get() {
        // DoubleCheck.lazy computes each value at most once, on the first call to get. The cost of
        // building the real manager, the fake manager or the directory is therefore paid only for
        // the ones the manager actually uses.
        Lazy splitInstallManagerImplLazy = DoubleCheck.lazy(splitInstallManagerLazyProvider);
        Lazy fakeSplitInstallManagerLazy = DoubleCheck.lazy(fakeSplitInstallManagerLazyProvider);
        Lazy localTestingDirectory = DoubleCheck.lazy(localTestingDirectoryProvider);

        // Each call creates a new manager with fresh Lazy handles. In the component above, this
        // factory is wrapped in DoubleCheck.provider, so in practice only one instance is made.
        return new LazySplitInstallManager(
                        splitInstallManagerImplLazy,
                        fakeSplitInstallManagerLazy,
                        localTestingDirectory);
    }
}
