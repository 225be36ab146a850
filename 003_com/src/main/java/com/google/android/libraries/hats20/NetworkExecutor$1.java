/*
 * Thread factory that names each thread it creates "HaTS #" plus a running counter, so the first
 * is "HaTS #1" and the next "HaTS #2".
 */
package com.google.android.libraries.hats20;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NetworkExecutor$1 implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement returns the old value atomically, so threads created at the same time
        // still get distinct numbers.
        int i = this.threadCount.getAndIncrement();
        StringBuilder sb = new StringBuilder(17);
        sb.append("HaTS #");
        sb.append(i);
        return new Thread(runnable, sb.toString());
    }
}
