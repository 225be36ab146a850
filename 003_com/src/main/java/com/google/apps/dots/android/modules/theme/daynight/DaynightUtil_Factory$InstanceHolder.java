package com.google.apps.dots.android.modules.theme.daynight;

/** The one shared DaynightUtil_Factory the singleton component binds. */
public final class DaynightUtil_Factory$InstanceHolder {
  public static final DaynightUtil_Factory INSTANCE = new DaynightUtil_Factory();
}
