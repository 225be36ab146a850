package com.google.apps.dots.android.modules.util;

import dagger.internal.Factory;

/** Makes a new system clock wrapper on each get(); it takes nothing to build. */
public final class AndroidWrappers_SystemClockWrapper_Factory
    implements Factory<AndroidWrappers$SystemClockWrapper> {
  @Override
  public AndroidWrappers$SystemClockWrapper get() {
    return new AndroidWrappers$SystemClockWrapper();
  }
}
