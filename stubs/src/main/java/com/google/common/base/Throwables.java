// Stand-in for Guava's Throwables: the members the program calls.
package com.google.common.base;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Throwables {
  private Throwables() {}

  public static String getStackTraceAsString(Throwable throwable) {
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }

  public static void throwIfUnchecked(Throwable throwable) {
    if (throwable instanceof RuntimeException) {
      throw (RuntimeException) throwable;
    }
    if (throwable instanceof Error) {
      throw (Error) throwable;
    }
  }

  public static <X extends Throwable> void throwIfInstanceOf(Throwable throwable, Class<X> type)
      throws X {
    if (type.isInstance(throwable)) {
      throw type.cast(throwable);
    }
  }

  public static <X extends Throwable> void propagateIfPossible(Throwable throwable, Class<X> type)
      throws X {
    if (throwable != null) {
      throwIfInstanceOf(throwable, type);
      throwIfUnchecked(throwable);
    }
  }

  public static RuntimeException propagate(Throwable throwable) {
    throwIfUnchecked(throwable);
    throw new RuntimeException(throwable);
  }

  public static Throwable getRootCause(Throwable throwable) {
    Throwable cause;
    // Only a self-cause is detected here; Guava throws IllegalArgumentException on any loop in the
    // causes.
    while ((cause = throwable.getCause()) != null && cause != throwable) {
      throwable = cause;
    }
    return throwable;
  }

  public static List<Throwable> getCausalChain(Throwable throwable) {
    List<Throwable> chain = new ArrayList<>();
    // A repeated throwable ends the chain quietly here; Guava throws IllegalArgumentException
    // instead.
    for (Throwable t = throwable; t != null && !chain.contains(t); t = t.getCause()) {
      chain.add(t);
    }
    return Collections.unmodifiableList(chain);
  }
}
