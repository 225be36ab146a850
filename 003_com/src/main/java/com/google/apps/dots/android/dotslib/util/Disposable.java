package com.google.apps.dots.android.dotslib.util;

/** A registration or resource that is released by {@link #dispose()}. */
public interface Disposable {
  void dispose();
}
