/*
 * Pans a tiltable view sideways as the device tilts, acting as an Animator that has no fixed
 * duration. start() adds its listener to the shared TiltResponsiveManager, registers the manager
 * with the gravity sensor if that has not been done, and refreshes the axis mapping for the
 * current display rotation. pause() removes the listener and unregisters the manager once no
 * listeners remain. On each sensor event the listener computes a target translation. It applies
 * small changes directly and eases large ones over 250 ms, ignoring sensor events while that
 * easing runs.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.animation.TiltResponsiveManager.TiltListener;
import com.google.apps.dots.android.molecule.internal.animation.TiltResponsiveManager.Tiltable;
import com.google.apps.dots.android.molecule.internal.widget.Interpolators;

/**
 * An {@link Animator} that pans the {@link Tiltable} {@link View} given according to the device tilt.
 */
public final class TiltPanAnimation extends Animator {

  public Tiltable targetView;
  public ValueAnimator animator;

  private boolean isRunning;
  public final float maxTiltAngleDegrees;

  private Context context;

  /**
   * Uses the view itself if it is Tiltable, otherwise the first Tiltable direct child of a
   * ViewGroup. If neither is found, targetView stays null and every sensor event is ignored.
   */
  public TiltPanAnimation(View view, float maxAngleDegrees) {
    maxTiltAngleDegrees = maxAngleDegrees;
    context = view.getContext();
    if (view instanceof Tiltable) {
      targetView = (Tiltable) view;
    } else if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        if (viewGroup.getChildAt(i) instanceof Tiltable) {
          targetView = (Tiltable) viewGroup.getChildAt(i);
          break;
        }
      }
    }
  }

  private final TiltListener tiltListener = new TiltListener() {

    @Override
    public final void onSensorChanged(SensorEvent event) {

      if (targetView == null) {
        return;
      }

      if (!(targetView instanceof View)) {
        return;
      }

      // While an easing animation runs, new readings are dropped so they don't fight it. The end
      // listener sets animator back to null, which turns direct updates back on.
      boolean isAnimatorRunning = animator != null && animator.isRunning();
      if (isAnimatorRunning) {
        return;
      }

      View targetView = (View) TiltPanAnimation.this.targetView;

      final float translationX = TiltResponsiveManager.translateXForView(event, targetView, maxTiltAngleDegrees);

      // Vertical translation is held at 0, but any existing vertical translation still counts
      // toward the jump distance below.
      final float translationY = 0.0f;

      float deltaX = translationX - targetView.getTranslationX();
      float deltaY = translationY - targetView.getTranslationY();

      double distance = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));

      float threshold = 150;

      // A move from 40 to 90 (distance 50) is applied at once. A jump from 0 to 200 passes the
      // 150-pixel threshold and is animated instead.
      if (distance < threshold) {
        targetView.setTranslationX(translationX);
        targetView.setTranslationY(translationY);
      } else {
        final float prevTranslationX = targetView.getTranslationX();
        final float prevTranslationY = targetView.getTranslationY();

        animator = new ValueAnimator();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(250);
        animator.setInterpolator(Interpolators.EASE_INTERPOLATOR);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator _animator) {
            float phase = _animator.getAnimatedFraction();
            // Moves the content through setOffset rather than translation, starting from the
            // captured value and adding the animated fraction of deltaX. With a start of 0 and a
            // delta of 200, fraction 0.5 gives 100.
            TiltPanAnimation.this.targetView.setOffset(prevTranslationX + phase * deltaX);
          }
        });
        animator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            animator = null;
          }
        });
        animator.start();
      }
    }
  };

  @Override
  public void start() {
    super.start();

    TiltResponsiveManager manager = Globals.tiltResponsiveManager();
    manager.listeners.add(tiltListener);
    if (!manager.isSensorRegistered) {
      // Only the first start registers the manager with the sensor. Later starts just join the
      // listener set that the manager's single registration feeds.
      manager.sensorManager.registerListener(manager, manager.sensor, SensorManager.SENSOR_DELAY_GAME);
      manager.isSensorRegistered = true;
    }

    // Refreshed on every start so tilt is read along the axes that match the display rotation at
    // that moment.
    TiltResponsiveManager.remapAxis(context);

    isRunning = true;
  }

  @Override
  public void pause() {
    super.pause();

    TiltResponsiveManager manager = Globals.tiltResponsiveManager();
    manager.listeners.remove(tiltListener);
    if (manager.isSensorRegistered && manager.listeners.isEmpty() && manager.isSensorRegistered) {
      manager.sensorManager.unregisterListener(manager);
      manager.isSensorRegistered = false;
    }

    isRunning = false;
  }

  /**
   * Duration, start delay and interpolator are ignored because the pan runs until paused.
   * getDuration reports -1, the value Animator uses for an infinite duration.
   */
  @Override
  public Animator setDuration(long duration) {
    return this;
  }

  @Override
  public long getDuration() {
    return -1;
  }

  @Override
  public long getStartDelay() {
    return 0;
  }

  @Override
  public void setStartDelay(long startDelay) {
  }

  @Override
  public void setInterpolator(TimeInterpolator value) {
  }

  @Override
  public boolean isRunning() {
    // Reflects only start and pause, not whether the inner easing animator is running.
    return isRunning;
  }

}
