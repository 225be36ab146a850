/*
 * Creates a LocalTestingConfig from the local-testing directory on each get() call. The directory
 * is read from its provider at that call, so the config holds whatever File the provider returns
 * then.
 */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.splitinstall.testing.LocalTestingConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

/** Stand-in for Play Core's generated provider of the local-testing configuration. */
public final class SplitInstallModule_ProvideLocalTestingConfigFactory implements Factory<LocalTestingConfig> {
    private final Provider<File> directoryProvider;

    public SplitInstallModule_ProvideLocalTestingConfigFactory(Provider<File> directoryProvider) {
        this.directoryProvider = directoryProvider;
    }

    @Override
    public final LocalTestingConfig get() {
        return new LocalTestingConfig(directoryProvider.get());
    }
}
