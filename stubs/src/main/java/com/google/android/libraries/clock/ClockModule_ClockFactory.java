// Stand-in for the clock library's generated module factory: the clock the app binds is the system clock.
package com.google.android.libraries.clock;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;

public final class ClockModule_ClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return new SystemClockImpl();
  }
}
