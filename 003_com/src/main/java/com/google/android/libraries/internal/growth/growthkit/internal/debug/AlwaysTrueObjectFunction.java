package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import com.google.common.base.Function;

/** Ignores its input and returns true. */
final class AlwaysTrueObjectFunction implements Function {

  /**
   * The input is never read, so null input also returns true.
   */
  @Override
  public final Object apply(Object input) {
    return true;
  }
}
