/*
 * Callback that the manager calls with each raw gravity sensor event.
 */
package com.google.apps.dots.android.modules.animation.tilt;

import android.hardware.SensorEvent;

public abstract interface TiltResponsiveManager$TiltListener {
  public abstract void onSensorChanged(SensorEvent event);
}
