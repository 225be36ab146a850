// Stand-in for the Dagger factory of the system TimeSource module: the wall clock.
package com.google.common.time.dagger;

import com.google.common.time.TimeSource;
import dagger.internal.Factory;

public final class SystemTimeSourceModule_TimeSourceFactory implements Factory<TimeSource> {
  public static SystemTimeSourceModule_TimeSourceFactory create() {
    return SystemTimeSourceModule_TimeSourceFactory$InstanceHolder.INSTANCE;
  }

  public static TimeSource timeSource() {
    return TimeSource.system();
  }

  @Override
  public TimeSource get() {
    return timeSource();
  }
}
