package com.google.apps.dots.android.newsstand.data;

/** A list's rows could not be made. */
public class DataRefreshException extends Exception {
  public DataRefreshException(String message) {
    super(message);
  }
}
