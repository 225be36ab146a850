// Stand-in for Guava's SettableFuture: an AbstractFuture whose setters are public. The constructor is public too:
// the shrunk code calls it directly where create() was inlined.
package com.google.common.util.concurrent;

public final class SettableFuture<V> extends FluentFuture<V> {
  public SettableFuture() {}

  public static <V> SettableFuture<V> create() {
    return new SettableFuture<>();
  }

  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean setFuture(ListenableFuture<? extends V> future) {
    return super.setFuture(future);
  }
}
