/*
 * Passes gravity sensor readings to registered tilt listeners and turns them into a horizontal pan
 * offset. The manager is the one SensorEventListener, and onSensorChanged forwards each event to
 * every listener in the set. Callers add themselves to listeners and register or unregister the
 * manager through its public fields. translateXForView smooths gravity with a low-pass filter and
 * turns it into a tilt measured against the first reading seen. It then scales that tilt into a
 * shift bounded by half the extra content width. Filter state, last angles, baseline and axis
 * mapping are static, so all instances share them and they persist across starts.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages a set of {@link TiltListener}s.
 */
public final class TiltResponsiveManager implements SensorEventListener {

  // Device sensor manager
  public SensorManager sensorManager;

  // Rotation data
  // degree[0]: rotation around x-axis
  // degree[1]: rotation around y-axis
  private static double[] lastDegree = { 0, 0 };
  private static double[] newDegree = { 0, 0 };
  /**
   * Low-pass filtered gravity vector, indexed x, y, z as in SensorEvent.values.
   */
  private static double[] acceleration = { 0.0d, 0.0d, 0.0d };

  /**
   * Baseline angle pair, set from the first usable reading and never reset here, so tilt is
   * measured against the device's pose at that reading.
   */
  private static double[] initialDegree;

  // Sensor.TYPE_GRAVITY
  public Sensor sensor;

  /**
   * Maintained by callers so the manager is registered with the sensor manager at most once.
   */
  public boolean isSensorRegistered;

  public Set<TiltListener> listeners = new HashSet<TiltListener>();

  public TiltResponsiveManager(Context _context) {
    sensorManager = (SensorManager) _context.getSystemService(Context.SENSOR_SERVICE);

    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  /**
   * Indices into the acceleration vector that serve as the view's horizontal and vertical axes,
   * set by remapAxis.
   */
  private static int remappedViewAxisX;
  private static int remappedViewAxisY;

  /**
   * Rotating x axis upside-down causes the tilt generate negative increment
   */
  private static int remappedViewOrientationX;

  /**
   * Landscape rotations swap the axes, because the device's y axis then runs along the screen
   * width. ROTATION_90 also negates the horizontal tilt.
   */
  public static void remapAxis(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    switch (display.getRotation()) {
      case Surface.ROTATION_0:
        // default portrait
        remappedViewAxisX = 0;
        remappedViewAxisY = 1;
        remappedViewOrientationX = 1;
        break;
      case Surface.ROTATION_90:
        remappedViewAxisX = 1;
        remappedViewAxisY = 0;
        remappedViewOrientationX = -1;
        break;
      case Surface.ROTATION_270:
        remappedViewAxisX = 1;
        remappedViewAxisY = 0;
        remappedViewOrientationX = 1;
        break;
    }
  }

  public static float translateXForView(SensorEvent event, View view, float maxAngleDegrees) {
    double degreesX = 0;

    if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
      // Isolate the force of gravity with the low-pass filter
      final float alpha = 0.8f;
      // Each reading contributes 20%. Starting from 0, a steady reading of 9.8 moves the filtered
      // value to 1.96, then to 3.53 on the next event.
      for (int i = 0; i < 3; i++) {
        acceleration[i] = alpha * acceleration[i] + (1.0f - alpha) * event.values[i];
      }

      double magnitude = Math.sqrt(
          Math.pow(acceleration[remappedViewAxisX], 2) +
              Math.pow(acceleration[remappedViewAxisY], 2) +
              Math.pow(acceleration[2], 2));

      if (magnitude == 0) {
        // Avoid divide by zero error
        degreesX = 0;
      } else {
        double normalizedAccelerationX = acceleration[remappedViewAxisX] / magnitude;
        double normalizedAccelerationY = acceleration[remappedViewAxisY] / magnitude;
        double normalizedAccelerationZ = acceleration[2] / magnitude;

        // atan2 divided by PI expresses the angle as a fraction of a half turn, in [-1, 1]. For
        // example, equal x and z give 0.25, which is 45 degrees.
        double newdegreeX = Math.atan2(normalizedAccelerationX, normalizedAccelerationZ) / Math.PI;
        double newdegreeY = Math.atan2(normalizedAccelerationY, normalizedAccelerationZ) / Math.PI;

        // When gravity lies almost entirely along the other axis, the angle in this plane swings
        // unpredictably, so the previous value is kept.
        if (normalizedAccelerationY > 0.9) {
          // avoid poles of axes
          newDegree[remappedViewAxisX] = lastDegree[remappedViewAxisX];
        } else {
          newDegree[remappedViewAxisX] = newdegreeX;
        }

        if (normalizedAccelerationX > 0.9) {
          newDegree[remappedViewAxisY] = lastDegree[remappedViewAxisY];
        } else {
          newDegree[remappedViewAxisY] = newdegreeY;
        }

        if (initialDegree == null) {
          initialDegree = new double[2];
          initialDegree[remappedViewAxisX] = newDegree[remappedViewAxisX];
          initialDegree[remappedViewAxisY] = newDegree[remappedViewAxisY];
        }

        lastDegree[remappedViewAxisX] = newDegree[remappedViewAxisX];
        lastDegree[remappedViewAxisY] = newDegree[remappedViewAxisY];

        // Measured from the baseline and signed by the orientation. A change of 0.05 half turns is
        // 9 degrees.
        degreesX = remappedViewOrientationX * (newDegree[remappedViewAxisX] - initialDegree[remappedViewAxisX]);
      }
    }

    float degrees = (float) degreesX;

    // The view must have a View parent, whose width is the visible window the content pans across.
    int parentViewWidth = ((View) view.getParent()).getWidth();

    // [-1, 1]
    float offsetPhase = Math.min(1, Math.max(-1, 180 * (degrees / maxAngleDegrees)));

    if (view instanceof Tiltable) {
      Tiltable tiltable = (Tiltable) view;
      int diff = tiltable.getContentWidth() - parentViewWidth;
      if (diff > 0) {
        // Uses integer division. With content 1200 and parent 1000, diff is 200 and phase 0.5
        // gives an offset of 50, while full tilt gives 100.
        return offsetPhase * (diff / 2);
      }
    }

    // Views that aren't Tiltable, and content no wider than its parent, get no pan, although the
    // filter state above was still updated.
    return 0;
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    // Every registered listener receives the same event object.
    for (TiltListener listener : listeners) {
      listener.onSensorChanged(event);
    }
  }

  public interface TiltListener {

    void onSensorChanged(SensorEvent event);

  }

  /**
   * Tiltable views must implement this interface.
   */
  public interface Tiltable {

    /**
     * Called with the interpolated horizontal position while TiltPanAnimation eases a large jump.
     */
    public void setOffset(float offsetX);

    /**
     * Only the part of this width that exceeds the parent's width is panned across.
     */
    public int getContentWidth();

  }

}
