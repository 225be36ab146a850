package com.google.android.libraries.bind.async;

/**
 * Allows cancel to be called.
 */
public interface Cancellable {
  /**
   * Declared with a single abstract method, so implementations can be lambdas.
   */
  void cancel();
}
