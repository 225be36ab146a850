package com.google.apps.dots.android.modules.app.util;

/** Restarts the app; the app side implements it (it knows the start activity). */
public interface AppStarterShim {
  /** Exits the process, scheduling a relaunch first when the app is visible. */
  void killAndRestartApp$ar$ds();
}
