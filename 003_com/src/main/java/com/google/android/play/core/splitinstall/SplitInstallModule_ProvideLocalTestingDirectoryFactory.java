/*
 * Gives the local_testing directory under the app's external files directory, as a new File on
 * each call. The directory is not created here.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

/** Stand-in for Play Core's generated provider of the local-testing directory. */
public final class SplitInstallModule_ProvideLocalTestingDirectoryFactory implements Factory<File> {
    private final Provider<Context> contextProvider;

    public SplitInstallModule_ProvideLocalTestingDirectoryFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final File get() {
        // If external storage is unavailable, getExternalFilesDir returns null, and File(null,
        // child) is then just the relative path local_testing.
        return new File(contextProvider.get().getExternalFilesDir(null), "local_testing");
    }
}
