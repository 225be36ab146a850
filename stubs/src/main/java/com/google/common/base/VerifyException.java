// Stand-in for Guava's VerifyException.
package com.google.common.base;

public class VerifyException extends RuntimeException {
  public VerifyException() {}

  public VerifyException(String message) {
    super(message);
  }
}
