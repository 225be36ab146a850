// Stand-in for Guava's FuturesGetChecked: get() with failures wrapped in the caller's exception
// type.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FuturesGetChecked {
  private FuturesGetChecked() {}

  public static <V, X extends Exception> V getChecked(Future<V> future, Class<X> exceptionClass)
      throws X {
    try {
      return future.get();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw wrap(exceptionClass, e);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw new ExecutionError((Error) cause);
      }
      if (cause instanceof RuntimeException) {
        throw new UncheckedExecutionException(cause);
      }
      throw wrap(exceptionClass, cause);
    }
  }

  private static <X extends Exception> X wrap(Class<X> exceptionClass, Throwable cause) {
    // A cause already of the requested type is thrown as it is here; Guava always builds a new
    // exception of that type around it.
    if (exceptionClass.isInstance(cause)) {
      return exceptionClass.cast(cause);
    }
    try {
      X exception = exceptionClass.getConstructor(String.class, Throwable.class)
          .newInstance(cause.toString(), cause);
      return exception;
    } catch (ReflectiveOperationException e) {
      try {
        X exception = exceptionClass.getConstructor().newInstance();
        exception.initCause(cause);
        return exception;
      } catch (ReflectiveOperationException e2) {
        throw new IllegalArgumentException("no usable constructor in " + exceptionClass, cause);
      }
    }
  }
}
