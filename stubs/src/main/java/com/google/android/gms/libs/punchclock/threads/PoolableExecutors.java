// Stand-in for Play services' PoolableExecutors: the process-wide executor factory.
package com.google.android.gms.libs.punchclock.threads;

public final class PoolableExecutors {
  public static final PoolableExecutors$DefaultExecutorFactory instance$ar$class_merging =
      new PoolableExecutors$DefaultExecutorFactory();

  private PoolableExecutors() {}
}
