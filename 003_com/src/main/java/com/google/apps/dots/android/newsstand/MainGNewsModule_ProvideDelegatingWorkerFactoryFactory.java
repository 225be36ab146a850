/*
 * Builds a WorkManager DelegatingWorkerFactory whose factories list holds every worker factory
 * from an injected set, in the set's iteration order.
 */
package com.google.apps.dots.android.newsstand;

import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

public final class MainGNewsModule_ProvideDelegatingWorkerFactoryFactory implements Factory {
    private final Provider workerFactoriesProvider;

    public MainGNewsModule_ProvideDelegatingWorkerFactoryFactory(final Provider workerFactoriesProvider) {
        this.workerFactoriesProvider = workerFactoriesProvider;
    }

    @Override
    public final Object get() {
        // The cast requires a SetFactory provider. An empty set yields a delegating factory with
        // no delegates.
        final Set<WorkerFactory> set = ((SetFactory)workerFactoriesProvider).get();
        final DelegatingWorkerFactory delegatingWorkerFactory = new DelegatingWorkerFactory();
        for (final WorkerFactory workerFactory : set) {
            // getClass throws NullPointerException on a null element, so no null is added to the
            // list.
            workerFactory.getClass();
            delegatingWorkerFactory.factories.add(workerFactory);
        }
        return delegatingWorkerFactory;
    }
}
