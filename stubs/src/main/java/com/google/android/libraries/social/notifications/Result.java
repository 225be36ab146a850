// Stand-in for the social GUNS library's Result: the outcome of a library call (registration, account
// change), a code and, when it failed, the exception.
package com.google.android.libraries.social.notifications;

public class Result {
  /** The outcome's code; the app tells only SUCCESS apart. */
  public enum Code {
    SUCCESS,
  }

  private final Code code;
  private final Exception exception;

  public Result(Code code, Exception exception) {
    this.code = code;
    this.exception = exception;
  }

  public Code getCode() {
    return code;
  }

  public Exception getException() {
    return exception;
  }
}
