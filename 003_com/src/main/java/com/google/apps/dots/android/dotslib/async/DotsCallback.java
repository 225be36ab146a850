package com.google.apps.dots.android.dotslib.async;

/** Receives the result of work that may fail. */
public interface DotsCallback<T> {
  void onSuccess(T result);

  void onException(Throwable t);
}
