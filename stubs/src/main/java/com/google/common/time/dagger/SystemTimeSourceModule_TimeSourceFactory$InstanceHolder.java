// Stand-in for the instance holder of the system TimeSource factory, flattened as the program
// names it.
package com.google.common.time.dagger;

public final class SystemTimeSourceModule_TimeSourceFactory$InstanceHolder {
  public static final SystemTimeSourceModule_TimeSourceFactory INSTANCE =
      new SystemTimeSourceModule_TimeSourceFactory();

  private SystemTimeSourceModule_TimeSourceFactory$InstanceHolder() {}
}
