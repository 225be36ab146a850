package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.base.Supplier;

import javax.inject.Provider;

/** Makes the provider of the app's PrimesApi, which also starts its initialization. */
interface ApiProviderFactory {
    Provider<PrimesApi> create(Application application, Provider<PrimesConfigurations> configProvider, Supplier<PrimesFlags> flagsSupplier, Supplier<SharedPreferences> sharedPreferencesSupplier, PrimesThreadsConfigurations threadsConfig, Supplier<Shutdown> shutdownSupplier);
}
