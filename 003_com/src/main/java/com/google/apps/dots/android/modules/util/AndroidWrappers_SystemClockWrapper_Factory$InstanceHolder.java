package com.google.apps.dots.android.modules.util;

/** The one shared AndroidWrappers_SystemClockWrapper_Factory the singleton component binds. */
public final class AndroidWrappers_SystemClockWrapper_Factory$InstanceHolder {
  public static final AndroidWrappers_SystemClockWrapper_Factory INSTANCE =
      new AndroidWrappers_SystemClockWrapper_Factory();
}
