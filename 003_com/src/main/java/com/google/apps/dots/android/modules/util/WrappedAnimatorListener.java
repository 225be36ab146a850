/*
 * Passes every animator callback to the wrapped listener; only onAnimationEnd can be overridden,
 * so subclasses can add end handling while start, repeat and cancel always reach the wrapped
 * listener.
 */
package com.google.apps.dots.android.modules.util;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;

/**
 * An {@link AnimatorListener} that forwards all callbacks to another AnimatorListener.
 * Subclasses may override {@link #onAnimationEnd}.
 */
public class WrappedAnimatorListener implements AnimatorListener {
  private final AnimatorListener wrappedListener;

  public WrappedAnimatorListener(AnimatorListener listener) {
    this.wrappedListener = listener;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    wrappedListener.onAnimationCancel(animation);
  }

  /**
   * An override should call super so the end event still reaches the wrapped listener.
   */
  @Override
  public void onAnimationEnd(Animator animation) {
    wrappedListener.onAnimationEnd(animation);
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    wrappedListener.onAnimationRepeat(animation);
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    wrappedListener.onAnimationStart(animation);
  }
}
