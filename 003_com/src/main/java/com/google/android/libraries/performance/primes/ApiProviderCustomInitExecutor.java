/*
 * Builds a provider of the Primes API whose init work runs on an executor the caller chooses. The
 * support check and the lifecycle monitor lookup run once, inside create; each get on the returned
 * provider makes a new PrimesApiImpl and its own init task.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class ApiProviderCustomInitExecutor implements ApiProviderFactory {
    public final Executor initExecutor;

    ApiProviderCustomInitExecutor(Executor initExecutor) {
        this.initExecutor = initExecutor;
    }

    @Override
    public final Provider<PrimesApi> create(Application application, Provider<PrimesConfigurations> configProvider, Supplier<PrimesFlags> flagsSupplier, Supplier<SharedPreferences> sharedPreferencesSupplier, PrimesThreadsConfigurations threadsConfig, Supplier<Shutdown> shutdownSupplier) {
        PrimesApiImpl.isPrimesSupported$ar$ds();
        AppLifecycleMonitor.getInstance(application);
        return () -> {
            PrimesApiImpl api = new PrimesApiImpl(application, PrimesExecutors.newPrimesExecutorSupplier(threadsConfig), threadsConfig.enableEarlyTimers());
            Runnable initTask = PrimesApiImpl.createInitTask(api, configProvider, flagsSupplier, sharedPreferencesSupplier, shutdownSupplier);
            // The task is registered before execute, so even an executor that runs it at once on
            // this thread finds it already registered with the api.
            api.registerInitTask(initTask);
            initExecutor.execute(initTask);
            return api;
        };
    }
}
