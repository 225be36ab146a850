package com.google.apps.dots.android.dotslib.http;

/** A client request could not be carried out. */
public class DotsClientException extends RuntimeException {
  public DotsClientException(Throwable cause) {
    super(cause);
  }
}
