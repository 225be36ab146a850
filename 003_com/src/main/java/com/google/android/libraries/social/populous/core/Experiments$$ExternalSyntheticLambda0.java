/*
 * Wraps one Experiments so that its toString runs only when get is called, which lets a caller
 * pass the description as a lazily evaluated Guava Supplier.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Supplier;

/** Supplies the string form of an {@link Experiments}. */
public final class Experiments$$ExternalSyntheticLambda0 implements Supplier {
  private final Experiments experiments;

  public Experiments$$ExternalSyntheticLambda0(Experiments experiments) {
    this.experiments = experiments;
  }

  @Override
  public final Object get() {
    return experiments.toString();
  }
}
