// Stand-in for the clock library's generated module factory holder: the one shared clock factory.
package com.google.android.libraries.clock;

public final class ClockModule_ClockFactory$InstanceHolder {
  public static final ClockModule_ClockFactory INSTANCE = new ClockModule_ClockFactory();
}
