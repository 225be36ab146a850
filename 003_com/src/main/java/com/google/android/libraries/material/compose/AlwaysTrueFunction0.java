/*
 * Supplies a zero-argument function whose every invocation returns boxed true.
 */
package com.google.android.libraries.material.compose;

import kotlin.jvm.functions.Function0;

public final class AlwaysTrueFunction0 implements Function0 {
  @Override
  public final Object invoke() {
    return true;
  }
}
