package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import com.google.common.base.Function;

/** A Function over an Integer input that always returns true. */
final class AlwaysTrueIntegerFunction implements Function {

  @Override
  public final Object apply(Object input) {
    // The input is never cast, so null or non-Integer values also return true.
    return true;
  }
}
