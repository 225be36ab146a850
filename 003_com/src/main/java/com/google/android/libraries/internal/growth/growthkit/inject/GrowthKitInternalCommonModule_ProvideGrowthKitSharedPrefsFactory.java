/*
 * Dagger factory that yields a future of the private "growthkit_shared_prefs" SharedPreferences,
 * opened as a task on the injected listening executor. The static method can also be called
 * directly with a context and an executor.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import java.util.concurrent.Callable;

import javax.inject.Provider;

public final class GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory implements Factory {
    private final Provider contextProvider;
    private final Provider executorProvider;

    public static ListenableFuture provideGrowthKitSharedPrefs(final Context context, ListeningExecutorService listeningExecutorService) {
        // Loads the shared preferences off the calling thread.
        ListenableFuture submit = listeningExecutorService.submit(new Callable() {
            @Override
            public final Object call() {
                // MODE_PRIVATE restricts the file to this app. Any code that reads these
                // preferences must use the same name, or it opens a separate file.
                return context.getSharedPreferences("growthkit_shared_prefs", Context.MODE_PRIVATE);
            }
        });
        // A null future from submit is rejected with NullPointerException, so callers always
        // receive a non-null ListenableFuture.
        if (submit != null) {
            return submit;
        }
        throw new NullPointerException();
    }

    @Override
    public final ListenableFuture get() {
        return provideGrowthKitSharedPrefs(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get(), (ListeningExecutorService) this.executorProvider.get());
    }

    public GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory(Provider contextProvider, Provider executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }
}
