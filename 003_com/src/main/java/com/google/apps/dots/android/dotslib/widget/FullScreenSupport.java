package com.google.apps.dots.android.dotslib.widget;

/** An activity that can show its content over the whole screen. */
public interface FullScreenSupport {
  boolean isFullScreen();

  void setFullScreen(boolean fullScreen);
}
