package com.google.apps.dots.android.modules.system;

/** Told on the main thread when the device enters or leaves power save mode. */
public interface NSConnectivityManager$PowerSaveModeListener {
  void onPowerSaveModeChanged(boolean inPowerSaveMode);
}
