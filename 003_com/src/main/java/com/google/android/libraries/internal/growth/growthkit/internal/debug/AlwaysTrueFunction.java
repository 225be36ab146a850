package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import com.google.common.base.Function;

/** Ignores its input and returns true. */
final class AlwaysTrueFunction implements Function {

  @Override
  public final Object apply(Object input) {
    // The input is never read, so null input also returns true.
    return true;
  }
}
