package com.google.apps.dots.android.modules.widgets.tuning;

/** The one shared TuningManager_Factory the singleton component binds. */
public final class TuningManager_Factory$InstanceHolder {
  public static final TuningManager_Factory INSTANCE = new TuningManager_Factory();
}
