package com.google.android.libraries.social.populous.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The autocomplete library's background executor: as many threads as the device has processors,
 * each ending after the keep-alive time idle, and work beyond them queued in order.
 */
public final class AndroidLibThreadPoolExecutor extends ThreadPoolExecutor {

  private AndroidLibThreadPoolExecutor(
      int threads, long keepAlive, TimeUnit unit, ThreadFactory threadFactory) {
    super(threads, threads, keepAlive, unit, new LinkedBlockingQueue<Runnable>(), threadFactory);
    allowCoreThreadTimeOut(true);
  }

  public static ExecutorService createLimited$ar$ds(
      int keepAlive, TimeUnit unit, ThreadFactory threadFactory) {
    return new AndroidLibThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors(), keepAlive, unit, threadFactory);
  }
}
