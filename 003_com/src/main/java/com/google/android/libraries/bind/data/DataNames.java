package com.google.android.libraries.bind.data;

/**
 * Carrier of the nested names of {@link Data}: Data.Key reaches callers by inheritance, so the
 * flattened Data$Key can be a class of its own.
 */
public interface DataNames {
  /** The nested name callers use for a data key. */
  class Key<T> extends Data$Key<T> {
    public Key(int key) {
      super(key);
    }
  }
}
