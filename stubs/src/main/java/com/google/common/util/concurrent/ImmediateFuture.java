// Stand-in for Guava's package-private ImmediateFuture, made public as the program calls it: a
// future that is already done.
package com.google.common.util.concurrent;

public final class ImmediateFuture<V> extends FluentFuture<V> {
  @SuppressWarnings("rawtypes")
  public static final ListenableFuture NULL = new ImmediateFuture<>(null);

  public ImmediateFuture(V value) {
    set(value);
  }
}
