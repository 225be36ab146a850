package com.google.apps.dots.android.dotslib.store;

/** The store could not give what was asked for. */
public class DotsStoreException extends Exception {
  public DotsStoreException(String message) {
    super(message);
  }
}
