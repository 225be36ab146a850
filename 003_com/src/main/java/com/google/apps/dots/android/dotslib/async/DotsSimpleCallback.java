package com.google.apps.dots.android.dotslib.async;

/** Receives a result; failures arrive as a null result. */
public interface DotsSimpleCallback<T> {
  void onResult(T result);
}
