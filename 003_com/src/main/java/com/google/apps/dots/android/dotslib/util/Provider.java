package com.google.apps.dots.android.dotslib.util;

/** Supplies a value when it is needed. */
public interface Provider<T> {
  T get();
}
