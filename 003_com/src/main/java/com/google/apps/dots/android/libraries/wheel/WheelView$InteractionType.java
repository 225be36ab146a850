package com.google.apps.dots.android.libraries.wheel;

/** How a wheel change came about: set by the program, a tap, or a fling. */
public enum WheelView$InteractionType {
  NON_USER,
  CLICK,
  SWIPE
}
