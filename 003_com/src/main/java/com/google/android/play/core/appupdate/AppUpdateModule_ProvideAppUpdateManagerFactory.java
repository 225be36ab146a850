/*
 * Binds the AppUpdateManager interface to its implementation: get() returns exactly what the
 * implementation provider supplies, unwrapped.
 */
package com.google.android.play.core.appupdate;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated provider of the app's {@link AppUpdateManager}. */
public final class AppUpdateModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
    private final Provider<AppUpdateManagerImpl> implProvider;

    public AppUpdateModule_ProvideAppUpdateManagerFactory(Provider<AppUpdateManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public final AppUpdateManager get() {
        // No instance is kept here, so whether callers share one manager depends on the
        // implementation provider.
        return implProvider.get();
    }
}
