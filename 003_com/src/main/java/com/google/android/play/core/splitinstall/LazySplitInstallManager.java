/*
 * Sends installed-module and installed-language queries to one of two managers, chosen again on
 * every call. When the local-testing directory exists, the fake manager answers; otherwise the
 * real one does.
 */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;

import dagger.Lazy;

import java.io.File;
import java.util.Set;

/**
 * Stand-in for Play Core's lazy manager: uses the fake manager when a local-testing directory
 * exists, else the real one.
 */
public final class LazySplitInstallManager implements SplitInstallManager {
    private final Lazy<SplitInstallManagerImpl> splitInstallManager;
    private final Lazy<FakeSplitInstallManager> fakeSplitInstallManager;
    private final Lazy<File> localTestingDirectory;

    public LazySplitInstallManager(Lazy splitInstallManager, Lazy fakeSplitInstallManager, Lazy localTestingDirectory) {
        this.splitInstallManager = splitInstallManager;
        this.fakeSplitInstallManager = fakeSplitInstallManager;
        this.localTestingDirectory = localTestingDirectory;
    }

    private SplitInstallManager delegate() {
        // A Lazy builds its value on first get() and then keeps it, so neither manager is built
        // until chosen. A null directory picks the real manager. isDirectory is checked on each
        // call, so creating or deleting the directory switches managers at the next query.
        File directory = localTestingDirectory.get();
        return directory != null && directory.isDirectory()
                ? fakeSplitInstallManager.get() : splitInstallManager.get();
    }

    @Override
    public final Set<String> getInstalledModules() {
        return delegate().getInstalledModules();
    }

    @Override
    public final Set<String> getInstalledLanguages() {
        return delegate().getInstalledLanguages();
    }
}
