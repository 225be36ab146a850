package com.google.apps.dots.android.modules.refresh;

/** The one shared PauseTimeRecorder_Factory the singleton component binds. */
public final class PauseTimeRecorder_Factory$InstanceHolder {
  public static final PauseTimeRecorder_Factory INSTANCE = new PauseTimeRecorder_Factory();
}
