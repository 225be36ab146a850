/*
 * Builds worker threads for one queue, placing them in that queue's thread group at the lowest
 * priority. Threads are named after the queue plus a counter, such as "name #1", "name #2".
 */
package com.google.android.libraries.bind.async;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class QueueThreadFactory implements ThreadFactory {
    private final Queue queue;
    private final AtomicInteger createdCount;

    public QueueThreadFactory(Queue queue) {
        this.queue = queue;
        // Starts at 1, so the first thread gets suffix #1; getAndIncrement keeps names distinct
        // across threads.
        createdCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = queue.toString() + " #" + createdCount.getAndIncrement();
        Thread thread = new Thread(queue.threadGroup, new Queue$2$1(runnable), str);
        // Priority 1 equals Thread.MIN_PRIORITY.
        thread.setPriority(1);
        return thread;
    }
}
