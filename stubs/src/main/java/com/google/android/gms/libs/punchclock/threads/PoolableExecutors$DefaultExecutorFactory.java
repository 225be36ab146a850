// Stand-in for Play services' default executor factory: plain fixed thread pools.
package com.google.android.gms.libs.punchclock.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PoolableExecutors$DefaultExecutorFactory {
  public static ExecutorService newThreadPool$ar$edu$ar$ds(int threads) {
    return Executors.newFixedThreadPool(threads);
  }
}
