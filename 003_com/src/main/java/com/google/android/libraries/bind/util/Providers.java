package com.google.android.libraries.bind.util;

/**
 * Helper methods for Providers.
 */
public class Providers {

  /**
   * Returns a Provider that always provides the given instance.
   */
  public static <T> Provider<T> immediateProvider(final T instance) {
    return new Provider<T>() {
      @Override
      public T get() {
        // Every call returns the same captured instance, even when it is null.
        return instance;
      }
    };
  }
}
