package com.google.android.libraries.accountlinking.util;

import java.util.concurrent.ExecutionException;

/** Helpers for throwables that come out of futures. */
public final class ExceptionUtils {
  private ExceptionUtils() {}

  /** Returns the first cause under any nesting of {@link ExecutionException}s. */
  public static Throwable unwrapExecutionExceptions(Throwable throwable) {
    while (throwable instanceof ExecutionException && throwable.getCause() != null) {
      throwable = throwable.getCause();
    }
    return throwable;
  }
}
