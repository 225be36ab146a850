/*
 * Opens set and setException to any caller. A future built with cancellable false cannot be
 * cancelled, so it stays pending until one of those completes it.
 */
package com.google.apps.dots.android.modules.async;

public final class NSSettableFuture<V> extends NSAbstractFuture {

  private final boolean cancellable;

  public NSSettableFuture(boolean cancellable) {
    this.cancellable = cancellable;
  }

  /** A new pending future that cancel() can end, as most holders make them. */
  public static NSSettableFuture create() {
    return new NSSettableFuture(true);
  }

  public static NSSettableFuture create(boolean cancellable) {
    return new NSSettableFuture(cancellable);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // When not cancellable, cancel returns false and leaves the state and listeners as they were.
    if (!cancellable) {
      return false;
    } else {
      return super.cancel(mayInterruptIfRunning);
    }
  }

  @Override
  public final boolean set(Object result) {
    return super.set(result);
  }

  @Override
  public final boolean setException(Throwable e) {
    return super.setException(e);
  }
}
