/*
 * Supplies Primes' executor as a listening one: a given service is wrapped as it is, and with none
 * a scheduled pool is made whose threads come from PrimesThreadFactory under the prefix "Primes".
 * Nothing here keeps the result, so with no service given each get call makes another pool.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The Primes executor: the given one, or a pool of the given size and priority. */
public final class PrimesExecutors$$Lambda$0 implements Supplier<ListeningScheduledExecutorService> {
    /**
     * May be null; when set, it wins over priority and poolSize, which are then unused.
     */
    private final ScheduledExecutorService executorService;
    private final int priority;
    private final int poolSize;

    public PrimesExecutors$$Lambda$0(ScheduledExecutorService executorService, int priority, int poolSize) {
        this.executorService = executorService;
        this.priority = priority;
        this.poolSize = poolSize;
    }

    @Override
    public final ListeningScheduledExecutorService get() {
        if (this.executorService != null) {
            return MoreExecutors.listeningDecorator(this.executorService);
        }
        // Threads are daemons named "Primes-1", "Primes-2"… that set the given priority as they
        // start, going on if the platform refuses the change.
        return MoreExecutors.listeningDecorator(new ScheduledThreadPoolExecutor(this.poolSize,
                new PrimesExecutors.PrimesThreadFactory("Primes", this.priority)));
    }
}
