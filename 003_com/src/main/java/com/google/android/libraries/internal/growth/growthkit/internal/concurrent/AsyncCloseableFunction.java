package com.google.android.libraries.internal.growth.growthkit.internal.concurrent;

/** A step of an {@link AsyncCloseable} chain: from a value to the next value and its resources. */
public interface AsyncCloseableFunction<I, O> {
  AsyncCloseable<O> apply(I input);
}
