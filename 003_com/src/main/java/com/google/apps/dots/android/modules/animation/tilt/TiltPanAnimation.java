/*
 * Pans a view sideways as the device tilts, within the width by which its content overflows its
 * parent. start() adds a listener to the shared TiltResponsiveManager and turns on the gravity
 * sensor. Each event is low-pass filtered into the manager's static arrays, turned into an angle
 * relative to the first reading, scaled by maxTiltAngleDegrees, clamped to -1..1 and mapped to a
 * horizontal offset. Small moves set the translation directly; jumps of 150 px or more are eased
 * over 250 ms, and events are dropped while that runs. pause() removes the listener and turns the
 * sensor off once no listener is left.
 */
package com.google.apps.dots.android.modules.animation.tilt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.molecule.internal.widget.Interpolators;

public final class TiltPanAnimation extends Animator {
    /**
     * Non-null only while a catch-up animation runs; its end listener sets it back to null.
     */
    public ValueAnimator animator;
    private Context context;
    private boolean isRunning;
    /**
     * Tilt in degrees that gives the full pan; a smaller value makes the view pan further for the
     * same tilt.
     */
    public final float maxTiltAngleDegrees;
    /**
     * Set by the constructor; if no Tiltable is found it stays null and every sensor event is
     * ignored.
     */
    public TiltResponsiveManager$Tiltable targetView;

    private final TiltResponsiveManager$TiltListener tiltListener = new TiltResponsiveManager$TiltListener() {
        @Override
        public final void onSensorChanged(SensorEvent event) {
            final float f;
            TiltPanAnimation animation2 = TiltPanAnimation.this;
            // The target must also be a View, because its parent width and its translation are
            // read below.
            if (animation2.targetView != null && (animation2.targetView instanceof View)) {
                // Drops events while an eased jump runs so it is not restarted; the filter below
                // is not fed during that time.
                if (animation2.animator != null && animation2.animator.isRunning()) {
                    return;
                }
                View targetView = (View) animation2.targetView;
                double tiltDataValueForParallaxAnimations = 0.0;
                // Any other event type leaves the tilt at 0, which
                // centres the view.
                if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
                    // Low-pass filter the gravity readings
                    int i = 0;
                    while (i < 3) {
                        // Keeps 80% of the old value and adds 20% of the new reading: from 0, a
                        // reading of 9.8 gives 1.96, and repeated equal readings converge on 9.8.
                        TiltResponsiveManager.acceleration[i] = (0.800000011920929d * TiltResponsiveManager.acceleration[i]) + ((event.values[i] * 0.19999999f));
                        i++;
                    }
                    // The remapped indices choose which device axis counts as screen X or Y for
                    // the current rotation; Z is always index 2.
                    double lACCEL_X = TiltResponsiveManager.acceleration[TiltResponsiveManager.remappedViewAxisX];
                    double lACCEL_Y = TiltResponsiveManager.acceleration[TiltResponsiveManager.remappedViewAxisY];
                    double lACCEL_Z = TiltResponsiveManager.acceleration[2];
                    double lMag = Math.sqrt((lACCEL_X * lACCEL_X) + (lACCEL_Y * lACCEL_Y) + (lACCEL_Z * lACCEL_Z));
                    // A zero vector leaves the tilt at 0 instead of dividing by zero.
                    if (lMag != 0.0) {
                        lACCEL_X = lACCEL_X / lMag;
                        lACCEL_Y = lACCEL_Y / lMag;
                        lACCEL_Z = lACCEL_Z / lMag;
                        // Angles in units of pi; scaled to degrees below
                        double lXDegree = Math.atan2(lACCEL_X, lACCEL_Z) / 3.141592653589793d;
                        double lYDegree = Math.atan2(lACCEL_Y, lACCEL_Z) / 3.141592653589793d;
                        // Above 0.9 the X and Z components are both small and their atan2 swings
                        // widely, so the previous X angle is kept; the same check on X at the next
                        // branch holds the Y angle.
                        if (lACCEL_Y > 0.9) {
                            TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisX] = TiltResponsiveManager.lastDegree[TiltResponsiveManager.remappedViewAxisX];
                        } else {
                            TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisX] = lXDegree;
                        }
                        if (lACCEL_X > 0.9) {
                            TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisY] = TiltResponsiveManager.lastDegree[TiltResponsiveManager.remappedViewAxisY];
                        } else {
                            TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisY] = lYDegree;
                        }
                        // The first usable reading becomes the zero point, so the pose at that
                        // moment shows the view centred; as a static field it is shared by every
                        // animation.
                        if (TiltResponsiveManager.initialDegree == null) {
                            TiltResponsiveManager.initialDegree = new double[2];
                            TiltResponsiveManager.initialDegree[TiltResponsiveManager.remappedViewAxisX] = TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisX];
                            TiltResponsiveManager.initialDegree[TiltResponsiveManager.remappedViewAxisY] = TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisY];
                        }
                        // Stored so the next event can fall back to these angles when a component
                        // passes 0.9.
                        TiltResponsiveManager.lastDegree[TiltResponsiveManager.remappedViewAxisX] = TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisX];
                        TiltResponsiveManager.lastDegree[TiltResponsiveManager.remappedViewAxisY] = TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisY];
                        // Only the screen-X angle drives the pan, and the orientation sign flips
                        // it for some rotations; for example 0.30 now against a baseline of 0.25
                        // with sign 1 gives 0.05.
                        tiltDataValueForParallaxAnimations = TiltResponsiveManager.remappedViewOrientationX * (TiltResponsiveManager.newDegree[TiltResponsiveManager.remappedViewAxisX] - TiltResponsiveManager.initialDegree[TiltResponsiveManager.remappedViewAxisX]);
                    }
                }
                // Assumes the parent is a View; any other parent makes this cast fail.
                final int containerWidth = ((View) targetView.getParent()).getWidth();
                // The angle is in units of pi, so times 180 it becomes degrees: 0.05 with a
                // maximum of 18 gives 0.05 / 18 * 180 = 0.5, and anything beyond the maximum
                // clamps to -1 or 1.
                f = Math.min(1.0f, Math.max(-1.0f, (float) tiltDataValueForParallaxAnimations / animation2.maxTiltAngleDegrees * 180.0f));
                float f1 = 0.0f;
                int overflow;
                // Content no wider than the parent gives no overflow, and the offset stays 0.
                if ((targetView instanceof TiltResponsiveManager$Tiltable) && (overflow = ((TiltResponsiveManager$Tiltable) targetView).getContentWidth() - containerWidth) > 0) {
                    // Half the overflow is allowed on each side: content 1200 in a parent of 1000
                    // allows 100 px, and f = 0.5 gives 50.
                    f1 = (overflow >> 1) * f;
                }
                float dx2 = f1 - targetView.getTranslationX();
                // Distance from the current translation to the target (f1, 0); for example moving
                // from 0 to 160 is at least 150 and is animated, while moving to 100 is set
                // directly.
                if (Math.sqrt(Math.pow(dx2, 2.0d) + Math.pow(-targetView.getTranslationY(), 2.0d)) >= 150.0) {
                    // Captured once as the start point, because the update listener adds to this
                    // fixed value on each frame.
                    final float currentX = targetView.getTranslationX();
                    final float currentY = targetView.getTranslationY();
                    new ValueAnimator();
                    animation2.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animation2.animator.setDuration(250);
                    animation2.animator.setInterpolator(Interpolators.EASE_INTERPOLATOR);
                    animation2.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            float fraction = animation.getAnimatedFraction();
                            // Moves from the captured start by a growing share of dx2, reaching f1
                            // when the fraction is 1.
                            animation2.targetView.setOffset$ar$ds(currentX + (dx2 * fraction));
                        }
                    });
                    animation2.animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            // Clearing the field lets sensor events through again.
                            animation2.animator = null;
                        }
                    });
                    animation2.animator.start();
                    return;
                }
                // Small changes jump straight to the target, and any vertical offset is reset to
                // 0.
                targetView.setTranslationX(f1);
                targetView.setTranslationY(0.0f);
            }
        }
    };

    /**
     * Uses the view itself when it is Tiltable, otherwise the first direct child of a ViewGroup
     * that is; deeper descendants are not searched.
     */
    public TiltPanAnimation(View targetView, float maxTiltAngleDegrees) {
        this.maxTiltAngleDegrees = maxTiltAngleDegrees;
        this.context = targetView.getContext();
        if (targetView instanceof TiltResponsiveManager$Tiltable) {
            this.targetView = (TiltResponsiveManager$Tiltable) targetView;
        } else if (targetView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) targetView;
            int i = 0;
            while (i < vg.getChildCount()) {
                if (vg.getChildAt(i) instanceof TiltResponsiveManager$Tiltable) {
                    this.targetView = (TiltResponsiveManager$Tiltable) vg.getChildAt(i);
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Timing is driven by sensor events, not a clock, so the start delay is always 0 and the
     * timing setters below store nothing.
     */
    public final long getStartDelay() {
        return 0;
    }

    public final void setStartDelay(long startDelay) {
    }

    public final Animator setDuration(long duration) {
        return this;
    }

    public final long getDuration() {
        // Panning lasts until paused.
        return Animator.DURATION_INFINITE;
    }

    public final void setInterpolator(TimeInterpolator value) {
    }

    public final void start() {
        super.start();
        // The manager is shared, so several animations feed from one sensor registration.
        TiltResponsiveManager manager = TiltGlobals.tiltResponsiveManager(this.context);
        TiltResponsiveManager$TiltListener listener = this.tiltListener;
        // The listener set holds each listener once, so calling start twice does not double the
        // updates.
        manager.listeners.add(listener);
        if (!manager.isSensorRegistered) {
            // Rate 1 is SensorManager.SENSOR_DELAY_GAME; the flag keeps a second animation from
            // registering again.
            manager.sensorManager.registerListener(manager, manager.sensor, 1);
            manager.isSensorRegistered = true;
        }
        // Reads the display rotation on each start, so a rotation since the last start is picked
        // up.
        TiltResponsiveManager.remapAxis(this.context);
        this.isRunning = true;
    }

    /**
     * Reflects only start and pause, not whether the inner catch-up animator is running.
     */
    public final boolean isRunning() {
        return this.isRunning;
    }

    public final void pause() {
        super.pause();
        TiltResponsiveManager manager = TiltGlobals.tiltResponsiveManager(this.context);
        TiltResponsiveManager$TiltListener listener = this.tiltListener;
        manager.listeners.remove(listener);
        // Unregisters only when the last listener has left, since other animations may still use
        // the shared manager.
        if (manager.isSensorRegistered && manager.listeners.isEmpty() && manager.isSensorRegistered) {
            manager.sensorManager.unregisterListener(manager);
            manager.isSensorRegistered = false;
        }
        this.isRunning = false;
    }
}
