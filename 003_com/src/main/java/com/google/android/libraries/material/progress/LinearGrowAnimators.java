/*
 * Builds matching 500 ms fast-out-slow-in animators that drive a target's growScale property,
 * toward 1 to grow and 0 to shrink. Callers may override the end value with setFloatValues.
 */
package com.google.android.libraries.material.progress;

import android.animation.ObjectAnimator;

import com.google.android.libraries.material.animation.MaterialInterpolators$Interpolators;

final class LinearGrowAnimators {
   public static ObjectAnimator createGrowAnimator$ar$ds(Object target) {
      // The target needs public getGrowScale and setGrowScale methods for this property name to
      // resolve.
      ObjectAnimator animator = ObjectAnimator.ofFloat(target, "growScale", new float[]{1.0F});
      animator.setInterpolator(MaterialInterpolators$Interpolators.fastOutSlowIn);
      animator.setDuration(500L);
      return animator;
   }

   public static ObjectAnimator createShrinkAnimator$ar$ds(Object target) {
      ObjectAnimator animator = ObjectAnimator.ofFloat(target, "growScale", new float[]{0.0F});
      animator.setInterpolator(MaterialInterpolators$Interpolators.fastOutSlowIn);
      animator.setDuration(500L);
      return animator;
   }
}
