// Stand-in for the Play transition library's circular reveal (outside code): its target is revealed
// by a circle from its centre whose radius, as a fraction of the target's half diagonal, follows the
// key frames (fraction of the transition, radius fraction, the interpolator to that frame).
package com.google.android.play.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class CircularReveal extends Transition {
  private final int mode;
  private final List<float[]> frames = new ArrayList<>();
  private final List<Interpolator> interpolators = new ArrayList<>();

  /** The mode the screens pass (1: the target is revealed as it enters). */
  public CircularReveal(int mode) {
    this.mode = mode;
  }

  public CircularReveal addKeyFrame(float fraction, float radiusFraction) {
    return addKeyFrame(fraction, radiusFraction, null);
  }

  public CircularReveal addKeyFrame(float fraction, float radiusFraction, Interpolator interpolator) {
    frames.add(new float[] {fraction, radiusFraction});
    interpolators.add(interpolator);
    return this;
  }

  @Override
  public void captureStartValues(TransitionValues values) {}

  @Override
  public void captureEndValues(TransitionValues values) {}

  /** The radius fraction at the transition's fraction, between the key frames around it. */
  float radiusAt(float fraction) {
    if (frames.isEmpty()) {
      return 1f;
    }
    for (int i = 1; i < frames.size(); i++) {
      float[] from = frames.get(i - 1);
      float[] to = frames.get(i);
      if (fraction <= to[0]) {
        float t = to[0] == from[0] ? 1f : (fraction - from[0]) / (to[0] - from[0]);
        Interpolator interpolator = interpolators.get(i);
        if (interpolator != null) {
          t = interpolator.getInterpolation(t);
        }
        return from[1] + (to[1] - from[1]) * t;
      }
    }
    return frames.get(frames.size() - 1)[1];
  }

  @Override
  public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
    if (end == null || mode != 1) {
      return null;
    }
    final View view = end.view;
    final ViewOutlineProvider provider = view.getOutlineProvider();
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addUpdateListener(animation -> {
      final float radius = radiusAt(animation.getAnimatedFraction())
          * (float) Math.hypot(view.getWidth(), view.getHeight()) / 2;
      view.setOutlineProvider(new ViewOutlineProvider() {
        @Override
        public void getOutline(View v, Outline outline) {
          int cx = v.getWidth() / 2;
          int cy = v.getHeight() / 2;
          outline.setOval((int) (cx - radius), (int) (cy - radius), (int) (cx + radius),
              (int) (cy + radius));
        }
      });
      view.setClipToOutline(true);
    });
    animator.addListener(new android.animation.AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        view.setOutlineProvider(provider);
      }
    });
    return animator;
  }
}
