package com.google.apps.dots.shared;

/** The orientation of the screen, as the layout and the server name it. */
public enum Orientation {
  PORTRAIT,
  LANDSCAPE
}
