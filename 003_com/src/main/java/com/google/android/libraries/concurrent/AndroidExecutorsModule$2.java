package com.google.android.libraries.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The blocking pool: a task never waits in the queue but gets a thread at once, new or idle; idle
 * threads end after a minute.
 */
final class AndroidExecutorsModule$2 extends ThreadPoolExecutor {
  AndroidExecutorsModule$2(TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory threadFactory) {
    super(0, Integer.MAX_VALUE, 60, unit, queue, threadFactory);
  }
}
