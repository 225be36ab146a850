/*
 * Wraps another thread factory so that each thread it makes first installs the captured StrictMode
 * thread policy, then lowers itself to background priority, and only then runs the given task.
 */
package com.google.android.libraries.concurrent;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

/** Makes background threads that run at background priority under the given strict mode policy. */
public final class AndroidExecutorsModule$$ExternalSyntheticLambda0 implements ThreadFactory {
  public final ThreadFactory f$0;
  public final StrictMode.ThreadPolicy f$1;

  public AndroidExecutorsModule$$ExternalSyntheticLambda0(ThreadFactory factory, StrictMode.ThreadPolicy policy) {
    this.f$0 = factory;
    this.f$1 = policy;
  }

  @Override
  public final Thread newThread(final Runnable runnable) {
    final StrictMode.ThreadPolicy policy = f$1;
    return f$0.newThread(() -> {
      // Both settings are made inside the new thread's own run, not on the caller's thread,
      // because StrictMode.setThreadPolicy and Process.setThreadPriority without a tid act only on
      // the calling thread.
      StrictMode.setThreadPolicy(policy);
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
      runnable.run();
    });
  }
}
