// The material animation library's spring animator: steps a spring once per frame.
package com.google.android.libraries.material.animation;

import android.animation.TimeAnimator;

/** Runs a {@link Spring} on the frame clock from {@link #start} until it rests or {@link #stop}. */
public final class SpringAnimator {
  private final Spring spring;
  private final TimeAnimator animator = new TimeAnimator();

  public SpringAnimator(Spring spring) {
    this.spring = spring;
    animator.setTimeListener(
        (animation, totalTime, deltaTime) -> {
          if (this.spring.advance(deltaTime / 1000.0)) {
            animation.end();
          }
        });
  }

  public void start() {
    if (!animator.isStarted()) {
      animator.start();
    }
  }

  public void stop() {
    animator.cancel();
  }
}
