package com.google.apps.dots.android.molecule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.widget.video.Pausable;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

/**
 * A FrameLayout that translates children horizontally when device is tilted. Although the child can
 * be of any size, it works best when child's width is larger than the screen width.
 */
public class TiltResponsiveLayout extends FrameLayout implements SensorEventListener, Pausable {
  private static final Logd LOGD = Logd.get(TiltResponsiveLayout.class);

  private SensorManager sensorManager;
  private Sensor sensor;

  private int remappedViewAxisX;
  private int remappedViewAxisY;
  private int remappedViewOrientationX;
  private int remappedViewOrientationY;

  private boolean isSensorRegistered;
  // Whether this view should register its sensor listener in onAttachedToWindow
  private boolean autoRegisterSensor;
  private double[] lastDegree = { 0.0, 0.0 };
  private double[] newDegree = { 0.0, 0.0 };
  private double[] acceleration = { 0.0, 0.0, 0.0 };
  private double[] initialDegree = null;

  public TiltResponsiveLayout(Context context) {
    this(context, null, 0);
  }

  public TiltResponsiveLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize();
  }

  private void initialize() {
    sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (autoRegisterSensor) {
      startTracking();
    }

    remapAxis();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopTracking();
  }

  public void startTracking() {
    // The flag stops repeated starts from registering twice, and stops stopTracking from
    // unregistering when nothing is registered.
    if (!isSensorRegistered) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
      isSensorRegistered = true;
    }
  }

  public void stopTracking() {
    if (isSensorRegistered) {
      sensorManager.unregisterListener(this);
      isSensorRegistered = false;
    }
  }

  public void setAutoRegisterSensor(boolean autoRegisterSensor) {
    this.autoRegisterSensor = autoRegisterSensor;
  }

  /**
   * Maps the sensor axes to the view axes according to the display rotation.
   */
  private void remapAxis() {
    Context context = getContext();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    // Only rotations 0, 90 and 270 set the mapping, and any other value keeps the previous one.
    // Before the first match all four fields are 0, so both offsets come out as 0.
    switch (windowManager.getDefaultDisplay().getRotation()) {
      case Surface.ROTATION_90:
        remappedViewAxisX = 1;
        remappedViewAxisY = 0;
        remappedViewOrientationX = -1;
        remappedViewOrientationY = -1;
        break;

      case Surface.ROTATION_270:
        remappedViewAxisX = 1;
        remappedViewAxisY = 0;
        remappedViewOrientationX = 1;
        remappedViewOrientationY = 1;
        break;

      case Surface.ROTATION_0:
        remappedViewAxisX = 0;
        remappedViewAxisY = 1;
        remappedViewOrientationX = 1;
        remappedViewOrientationY = -1;
        break;
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() != Sensor.TYPE_GRAVITY) {
      return;
    }

    // Isolate the force of gravity with the low-pass filter.
    final float alpha = 0.8f;
    for (int i = 0; i < 3; i++) {
      // Each event moves the stored value 20% toward the new reading, starting from zero. A steady
      // 9.8 gives 1.96 after one event and 3.53 after two. Only the direction is used below, so
      // this ramp does not scale the offset.
      acceleration[i] = alpha * acceleration[i] + (1 - alpha) * event.values[i];
    }

    double accAlongX = acceleration[remappedViewAxisX];
    double accAlongY = acceleration[remappedViewAxisY];
    double accAlongZ = acceleration[2];
    double n = Math.sqrt(accAlongX * accAlongX + accAlongY * accAlongY + accAlongZ * accAlongZ);
    // n is 0 only while all three filtered components are 0, and skipping then avoids dividing by
    // zero.
    if (n != 0) {
      accAlongX /= n;
      accAlongY /= n;
      accAlongZ /= n;
      // atan2 divided by PI lands in [-1, 1], so 1 means half a turn and 0.1 is 18 degrees.
      double newRawDegreeX = Math.atan2(accAlongX, accAlongZ) / Math.PI;
      double newRawDegreeY = Math.atan2(accAlongY, accAlongZ) / Math.PI;
      // When one axis holds more than 0.9 of the unit vector, the other two components are both
      // small and their atan2 is unstable, so that axis keeps its last value.
      if (accAlongY > 0.9) {
        // Suppress the changes so that they don't suddenly change from -1 to 1.
        newDegree[remappedViewAxisX] = lastDegree[remappedViewAxisX];
      } else {
        newDegree[remappedViewAxisX] = newRawDegreeX;
      }
      if (accAlongX > 0.9) {
        newDegree[remappedViewAxisY] = lastDegree[remappedViewAxisY];
      } else {
        newDegree[remappedViewAxisY] = newRawDegreeY;
      }

      // The baseline is set once for the life of this view. Stopping and restarting tracking keeps
      // the first baseline.
      if (initialDegree == null) {
        // Fine tune: zero at the first.
        initialDegree = new double[2];
        initialDegree[remappedViewAxisX] = newDegree[remappedViewAxisX];
        initialDegree[remappedViewAxisY] = newDegree[remappedViewAxisY];
      }

      lastDegree[remappedViewAxisX] = newDegree[remappedViewAxisX];
      lastDegree[remappedViewAxisY] = newDegree[remappedViewAxisY];

      // Offsets are relative to that baseline, and the orientation sign flips them per display
      // rotation.
      float offsetAlongX = (float) (remappedViewOrientationX
          * (newDegree[remappedViewAxisX] - initialDegree[remappedViewAxisX]));
      float offsetAlongY = (float) (remappedViewOrientationY
          * (newDegree[remappedViewAxisY] - initialDegree[remappedViewAxisY]));
      updateChildren(offsetAlongX, offsetAlongY);
    }
  }

  private void updateChildren(float offsetAlongX, float offsetAlongY) {
    for (int i = 0; i < getChildCount(); ++i) {
      final View child = getChildAt(i);
      if (child instanceof Tiltable) {
        Tiltable tiltable = (Tiltable) child;
        // how much the child's native width is wider than the view bounds.
        int paddingHorizontal = tiltable.getContentWidth() - getWidth();
        // Children no wider than this layout are not moved. paddingHorizontal / 2 is integer
        // division, so 201 px of padding allows 100 px each way.
        if (paddingHorizontal > 0) {
          // An offset of ±1/3.25 (about 0.31, roughly 55 degrees) already gives the full shift.
          // For example, an offset of 0.1 with 200 px of padding shifts the child by 100 × 0.325 =
          // 32.5 px.
          float ratio = 3.25f * offsetAlongX;
          if (ratio > 1) {
            ratio = 1;
          }
          if (ratio < -1) {
            ratio = -1;
          }
          // The height (and offset Y) appears to be taken care of by default.
          tiltable.setOffset((paddingHorizontal / 2) * ratio, 0.0f);
        }
      } else {
        // how much the child's width is scaled wider than the view bounds.
        int paddingHorizontal = Math.round(child.getWidth() * child.getScaleX()) - getWidth();
        if (paddingHorizontal > 0) {
          float ratio = 3.25f * offsetAlongX;
          if (ratio > 1) {
            ratio = 1;
          }
          if (ratio < -1) {
            ratio = -1;
          }
          child.setTranslationX((paddingHorizontal / 2) * ratio);
        }
      }
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  /**
   * Playback state here is sensor registration, and the VideoPlayer arguments of play and pause
   * are not used.
   */
  @Override
  public boolean isPlaying() {
    return isSensorRegistered;
  }

  @Override
  public void togglePlayback(VideoPlayer video, int source) {
    if (isSensorRegistered) {
      pause(video, source);
    } else {
      play(video, source);
    }
  }

  @Override
  public void pause(VideoPlayer video, int source) {
    stopTracking();
  }

  @Override
  public void play(VideoPlayer video, int source) {
    startTracking();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
  }

  /**
   * Implement this interface in children that are bigger than bounds and respond to
   * TiltResponsiveLayout differently.
   */
  public static interface Tiltable {
    int getContentWidth();

    // Negative x indicates moving left (drawing toward right).
    // Y not used for now.
    void setOffset(float x, float y);
  }
}
