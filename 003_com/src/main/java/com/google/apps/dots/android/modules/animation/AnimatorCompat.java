/*
 * Null-safe wrappers that pause or resume an Animator, returning without any action when the
 * animator is null.
 */
package com.google.apps.dots.android.modules.animation;

import android.animation.Animator;

public final class AnimatorCompat
{
  public static void pause(Animator animator)
  {
    if (animator == null) {
      return;
    }
    animator.pause();
  }
  
  public static void resume(Animator animator)
  {
    if (animator == null) {
      return;
    }
    animator.resume();
  }
}
