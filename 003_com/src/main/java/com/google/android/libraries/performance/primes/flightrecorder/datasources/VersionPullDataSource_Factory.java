/*
 * Builds a new VersionPullDataSource on each get() call for the Dagger graph. The version-name,
 * version-code, GMS Core code and enable-flag providers are passed through unresolved, so the
 * source reads them at mutation time.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VersionPullDataSource_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider enableVersionDataSourceProvider;
    private final Provider gmsCoreVersionCodeProvider;
    private final Provider versionCodeProvider;
    private final Provider versionNameProvider;

    public VersionPullDataSource_Factory(Provider contextProvider, Provider versionNameProvider, Provider versionCodeProvider, Provider gmsCoreVersionCodeProvider, Provider enableVersionDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.versionNameProvider = versionNameProvider;
        this.versionCodeProvider = versionCodeProvider;
        this.gmsCoreVersionCodeProvider = gmsCoreVersionCodeProvider;
        this.enableVersionDataSourceProvider = enableVersionDataSourceProvider;
    }

    @Override
    public final Object get() {
        // Requires the context provider to be an InstanceFactory and reads its stored instance
        // directly instead of calling get(); any other provider type throws ClassCastException
        // here.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        VersionPullDataSource versionPullDataSource = new VersionPullDataSource(this.versionNameProvider, this.versionCodeProvider, this.gmsCoreVersionCodeProvider, this.enableVersionDataSourceProvider);
        return versionPullDataSource;
    }
}
