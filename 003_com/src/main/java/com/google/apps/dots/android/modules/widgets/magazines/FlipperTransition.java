package com.google.apps.dots.android.modules.widgets.magazines;

/** A queued flipper move: the state to show and how long its fade takes. */
final class FlipperTransition {
  public final int state;
  public final int animationMillis;

  public FlipperTransition(int state, int animationMillis) {
    this.state = state;
    this.animationMillis = animationMillis;
  }
}
