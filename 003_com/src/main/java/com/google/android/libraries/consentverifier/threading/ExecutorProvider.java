/*
 * Picks the executor for the verifier library's background work, based on whether the caller's
 * Android context is GMS Core. There it takes a pool of size 10 from the shared factory; elsewhere
 * it builds a private, bounded pool.
 */
package com.google.android.libraries.consentverifier.threading;

import com.google.android.gms.libs.punchclock.threads.PoolableExecutors;
import com.google.android.gms.libs.punchclock.threads.PoolableExecutors$DefaultExecutorFactory;
import com.google.android.libraries.consentverifier.AutoValue_CollectionBasisContext;
import com.google.android.libraries.consentverifier.CollectionBasisContext;
import com.google.android.libraries.consentverifier.CollectionBasisUtil;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorProvider {
  public static Executor getExecutor(CollectionBasisContext context) {
    if (CollectionBasisUtil.isRunningInGmsCore(((AutoValue_CollectionBasisContext) context).context)) {
      PoolableExecutors$DefaultExecutorFactory instance =
          PoolableExecutors.instance$ar$class_merging;
      return PoolableExecutors$DefaultExecutorFactory.newThreadPool$ar$edu$ar$ds(10);
    }
    // Capacity 10 with core size 0 means tasks queue first and extra threads start only once the
    // queue is full, so 10 running plus 10 waiting fit and the 21st concurrent task goes to the
    // rejection handler.
    LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(10);
    ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
    threadFactoryBuilder.setNameFormat$ar$ds("ConsentVerifierLibraryThread-%d");
    // Threads are named ConsentVerifierLibraryThread-0, -1 and so on, and idle ones exit after 10
    // seconds.
    return new ThreadPoolExecutor(0, 10, 10, TimeUnit.SECONDS, linkedBlockingQueue,
        ThreadFactoryBuilder.doBuild(threadFactoryBuilder), AppExecutorFactory.rejectedExecutionHandler);
  }
}
