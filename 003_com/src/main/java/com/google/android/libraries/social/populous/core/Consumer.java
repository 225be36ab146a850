package com.google.android.libraries.social.populous.core;

/** A functional interface that accepts a single input argument and returns no result. */
public interface Consumer<T> {
  /* Performs this operation on the given argument. */
  void accept(T value);
}
