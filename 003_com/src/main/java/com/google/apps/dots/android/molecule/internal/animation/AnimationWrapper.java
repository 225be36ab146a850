/*
 * Holds a view and lazily builds, on the main thread, the one animator its subclass defines,
 * marking itself ended when that animator finishes; reset lets subclasses restore the view's
 * starting look.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.libraries.bind.async.AsyncUtil;

public abstract class AnimationWrapper<T extends View> {
  public final T view;

  public boolean isEnded = false;

  private Animator animator;

  public AnimationWrapper(T view) {
    this.view = view;
  }

  public final Animator getAnimator() {
    AsyncUtil.checkMainThread();
    // A null result is not cached, so a later call runs create again.
    if (animator == null) {
      animator = create();
    }
    return animator;
  }

  public final Animator create() {
    Animator animator = createAnimator();
    if (animator != null) {
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
          isEnded = true;
        }
      });
    }
    return animator;
  }

  protected abstract Animator createAnimator();

  public void reset(T view) {
  }
}
