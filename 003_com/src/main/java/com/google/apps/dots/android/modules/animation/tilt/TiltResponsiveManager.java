/*
 * Listens to the device gravity sensor and passes each event to every registered TiltListener. The
 * filtered acceleration, the angles and the axis mapping are static, so all listeners read and
 * write the same values. remapAxis sets which device axis counts as screen X, and with what sign,
 * from the display rotation; callers register and unregister the sensor themselves and keep
 * isSensorRegistered in step.
 */
package com.google.apps.dots.android.modules.animation.tilt;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import java.util.HashSet;
import java.util.Set;

public final class TiltResponsiveManager implements SensorEventListener {
    /**
     * Index into acceleration and the angle arrays for screen X; it starts at 0, as do the next
     * two fields, until remapAxis sets it.
     */
    public static int remappedViewAxisX;
    public static int remappedViewAxisY;
    /**
     * Sign applied to the X angle; while it is 0 the computed tilt is always 0.
     */
    public static int remappedViewOrientationX;
    /**
     * A set, so adding the same listener twice keeps one entry.
     */
    public final Set<TiltResponsiveManager$TiltListener> listeners = new HashSet();
    public final Sensor sensor;
    public final SensorManager sensorManager;
    /**
     * Not changed by this class; callers set it when they register or unregister the sensor.
     */
    public boolean isSensorRegistered;
    public static final double[] lastDegree = new double[]{0.0d, 0.0d};
    public static final double[] newDegree = new double[]{0.0d, 0.0d};
    public static final double[] acceleration = new double[]{0.0d, 0.0d, 0.0d};
    /**
     * Null until the first usable reading sets the baseline angles.
     */
    public static double[] initialDegree;

    public TiltResponsiveManager(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without a gravity sensor.
        this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
    }

    public static void remapAxis(Context context) {
        int orientation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (orientation) {
            case Surface.ROTATION_0:
                remappedViewAxisX = 0;
                remappedViewAxisY = 1;
                remappedViewOrientationX = 1;
                return;
            case Surface.ROTATION_90 /*1*/:
                remappedViewAxisX = 1;
                remappedViewAxisY = 0;
                remappedViewOrientationX = -1;
                return;
            case Surface.ROTATION_180 /*2*/:
                // Keeps whatever mapping was last set; if none was set, all three values stay 0.
                return;
            case Surface.ROTATION_270 /*3*/:
                remappedViewAxisX = 1;
                remappedViewAxisY = 0;
                remappedViewOrientationX = 1;
                return;
            default:
                return;
        }
    }

    public final void onSensorChanged(SensorEvent event) {
        // Each event goes to every listener; the set's iteration order is not defined.
        for (TiltResponsiveManager$TiltListener listener : this.listeners) {
            listener.onSensorChanged(event);
        }
    }

    public final void onAccuracyChanged(Sensor sensor, int s) {
    }
}
