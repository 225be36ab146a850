/*
 * Wraps another thread factory so that each thread it makes lowers itself to background priority
 * before it runs its task.
 */
package com.google.android.libraries.concurrent;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes blocking-pool threads, which run at background priority. */
public final class AndroidExecutorsModule$$ExternalSyntheticLambda1 implements ThreadFactory {
  public final ThreadFactory f$0;

  public AndroidExecutorsModule$$ExternalSyntheticLambda1(ThreadFactory factory) {
    this.f$0 = factory;
  }

  @Override
  public final Thread newThread(final Runnable runnable) {
    return f$0.newThread(() -> {
      // This is set inside the wrapped runnable because setThreadPriority without a tid changes
      // only the thread that calls it, not the thread that created it.
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
      runnable.run();
    });
  }
}
