package com.google.android.libraries.performance.primes;

import android.os.Process;
import android.util.Log;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Primes' executor (threads "Primes-1", "Primes-2"...) and how its background results are handled. */
public final class PrimesExecutors {
    private PrimesExecutors() {}

    /** Logs a failure of a future nobody waits on. */
    public static void handleListenableFuture(ListenableFuture<?> future) {
        if (future == null) {
            return;
        }
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onFailure(Throwable t) {
                Log.w("Primes", "Background task failed", t);
            }
        }, MoreExecutors.directExecutor());
    }

    /** The configured executor, or a pool of the configured size and priority made on first use. */
    public static Supplier<ListeningScheduledExecutorService> newPrimesExecutorSupplier(
            PrimesThreadsConfigurations configurations) {
        return Suppliers.memoize(() -> {
            if (configurations.getPrimesExecutorService() != null) {
                return MoreExecutors.listeningDecorator(configurations.getPrimesExecutorService());
            }
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
                    configurations.getPrimesMetricExecutorPoolSize(),
                    new PrimesThreadFactory("Primes", configurations.getPrimesMetricExecutorPriority()));
            return MoreExecutors.listeningDecorator(executor);
        });
    }

    /** Names threads prefix-1, prefix-2... and runs them at the given priority. */
    static final class PrimesThreadFactory implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger(1);
        private final String prefix;
        private final int priority;

        PrimesThreadFactory(String prefix, int priority) {
            this.prefix = prefix;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(() -> {
                try {
                    Process.setThreadPriority(priority);
                } catch (RuntimeException ignored) {
                    // Some hosts refuse priority changes; the work still runs.
                }
                runnable.run();
            }, prefix + "-" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    }
}
