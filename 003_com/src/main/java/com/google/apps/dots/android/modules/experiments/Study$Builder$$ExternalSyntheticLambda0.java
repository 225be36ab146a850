/*
 * Shared stateless function that reads a Study$Arm's percentage as a double, so
 * Study$Builder.build can total the percentages of all arms.
 */
package com.google.apps.dots.android.modules.experiments;

import java.util.function.ToDoubleFunction;

public final class Study$Builder$$ExternalSyntheticLambda0 implements ToDoubleFunction {
  public static final Study$Builder$$ExternalSyntheticLambda0 INSTANCE = new Study$Builder$$ExternalSyntheticLambda0();

  private Study$Builder$$ExternalSyntheticLambda0() {
  }

  @Override
  public final double applyAsDouble(Object obj) {
    // Any object that is not a Study$Arm throws ClassCastException.
    return ((Study$Arm) obj).percentage();
  }
}
