package com.google.apps.dots.android.dotslib.widget;

/** A page whose background colour the pager shows around it; null for none. */
public interface BackgroundColorSupport {
  Integer getBackgroundColor();
}
