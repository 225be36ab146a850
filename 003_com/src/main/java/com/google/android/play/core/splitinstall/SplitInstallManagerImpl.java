/*
 * Answers installed-module and installed-language queries from the installed APK through
 * SplitInstallInfoProvider. The other collaborators are only stored in public fields.
 */
package com.google.android.play.core.splitinstall;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

/** Stand-in for Play Core's SplitInstallManager, answering from the installed APK. */
public final class SplitInstallManagerImpl implements SplitInstallManager {
    public final SplitInstallService service;
    public final SplitInstallListenerRegistry listenerRegistry;
    public final SplitInstallInfoProvider splitInstallInfoProvider;
    public final SplitInstallSharedPreferences splitInstallSharedPreferences;
    /**
     * getMainLooper can be called from any thread, so the manager can be built off the main thread
     * while the handler still posts to the main thread.
     */
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public SplitInstallManagerImpl(SplitInstallService service, SplitInstallListenerRegistry listenerRegistry,
            SplitInstallInfoProvider splitInstallInfoProvider, SplitInstallSharedPreferences splitInstallSharedPreferences) {
        this.service = service;
        this.listenerRegistry = listenerRegistry;
        this.splitInstallInfoProvider = splitInstallInfoProvider;
        this.splitInstallSharedPreferences = splitInstallSharedPreferences;
    }

    @Override
    public final Set<String> getInstalledModules() {
        // Returns the names in ApplicationInfo.splitNames as a new set on each call, and an empty
        // set when the APK has no splits.
        return splitInstallInfoProvider.getInstalledAndEmulatedModules();
    }

    @Override
    public final Set<String> getInstalledLanguages() {
        // Gives the language part of each asset locale. For example, "en-US" and "en_GB" both give
        // "en".
        return splitInstallInfoProvider.getInstalledLanguages();
    }
}
