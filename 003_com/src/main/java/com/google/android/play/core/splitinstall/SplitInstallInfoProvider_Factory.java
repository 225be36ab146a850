/*
 * Dagger factory that builds a SplitInstallInfoProvider from the Context supplied by the module's
 * context factory.
 */
package com.google.android.play.core.splitinstall;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitInstallInfoProvider_Factory implements Factory {

    /**
     * Instance of Context required by SplitInstallInfoProvider.
     */
    private final Provider contextProvider;

    public SplitInstallInfoProvider_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The cast requires the provider to be a SplitInstallModule_ProvideContextFactory; any
        // other Provider fails with a ClassCastException.
        return new SplitInstallInfoProvider(
                    ((SplitInstallModule_ProvideContextFactory) contextProvider).get());
    }
}
