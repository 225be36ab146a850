package com.google.apps.dots.android.modules.util;

/** The direction of a fling gesture (the way the finger moved); NONE is no clear direction. */
public enum MotionHelper$FlingDirection {
  NONE,
  LEFT,
  RIGHT,
  UP,
  DOWN
}
