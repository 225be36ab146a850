/*
 * Dagger factory whose static newInstance builds a fresh NoTruncationStrategy through its
 * no-argument constructor.
 */
package com.google.android.libraries.logging.clock.strategy.none;

import dagger.internal.Factory;

public final class NoTruncationStrategy_Factory implements Factory<NoTruncationStrategy> {
  @Override
  public NoTruncationStrategy get() {
    throw null;
  }

  public static NoTruncationStrategy newInstance() {
    return new NoTruncationStrategy();
  }
}
