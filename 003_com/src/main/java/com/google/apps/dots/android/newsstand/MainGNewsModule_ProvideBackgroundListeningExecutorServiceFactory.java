/*
 * Provides the background ListeningExecutorService by handing out the disk queue's listening
 * executor instead of creating a new pool.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainGNewsModule_ProvideBackgroundListeningExecutorServiceFactory implements Factory {
    @Override
    public final Object get() {
        ListeningExecutorService listeningExecutor = Queues.disk().listeningExecutor;
        // A provided binding may not be null, so a null executor fails here instead of reaching an
        // injected consumer.
        Preconditions.checkNotNullFromProvides$ar$ds(listeningExecutor);
        return listeningExecutor;
    }
}
