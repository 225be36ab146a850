// Stand-in for Guava's Closer: closes registered resources in reverse order, keeping the first
// failure and adding the later ones to it as suppressed.
package com.google.common.io;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class Closer implements Closeable {
  private final Deque<Closeable> stack = new ArrayDeque<>(4);
  private Throwable thrown;

  public Closer() {}

  public static Closer create() {
    return new Closer();
  }

  public <C extends Closeable> C register(C closeable) {
    if (closeable != null) {
      stack.addFirst(closeable);
    }
    return closeable;
  }

  /** The shrinker's name for register, whose result the caller drops. */
  public void register$ar$ds$6f91daa6_0(Closeable closeable) {
    register(closeable);
  }

  /**
   * Unlike Guava, which throws NullPointerException when e is null, this stub does not check for
   * null: rethrow(null) leaves thrown null and throws a RuntimeException with no cause.
   */
  public RuntimeException rethrow(Throwable e) throws IOException {
    thrown = e;
    if (e instanceof IOException) {
      throw (IOException) e;
    }
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    if (e instanceof Error) {
      throw (Error) e;
    }
    throw new RuntimeException(e);
  }

  @Override
  public void close() throws IOException {
    Throwable throwable = thrown;
    while (!stack.isEmpty()) {
      Closeable closeable = stack.removeFirst();
      try {
        closeable.close();
      } catch (Throwable e) {
        if (throwable == null) {
          throwable = e;
        } else if (throwable != e) {
          throwable.addSuppressed(e);
        }
      }
    }
    if (thrown == null && throwable != null) {
      if (throwable instanceof IOException) {
        throw (IOException) throwable;
      }
      if (throwable instanceof RuntimeException) {
        throw (RuntimeException) throwable;
      }
      if (throwable instanceof Error) {
        throw (Error) throwable;
      }
      throw new AssertionError(throwable);
    }
  }
}
