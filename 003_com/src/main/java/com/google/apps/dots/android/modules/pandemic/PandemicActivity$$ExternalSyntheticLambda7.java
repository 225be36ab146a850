/*
 * Pulls the region list out of a covid search answer, as one shared Guava function that keeps no
 * state.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.common.base.Function;

/** The regions of a covid search answer. */
public final class PandemicActivity$$ExternalSyntheticLambda7 implements Function {
  /**
   * One instance serves every caller, since apply reads only its argument.
   */
  public static final PandemicActivity$$ExternalSyntheticLambda7 INSTANCE =
      new PandemicActivity$$ExternalSyntheticLambda7();

  private PandemicActivity$$ExternalSyntheticLambda7() {
  }

  @Override
  public final Object apply(Object covidData) {
    // Any input that is not a ClientCovidData fails the cast with a ClassCastException.
    return ((CovidClient$ClientCovidData) covidData).regions_;
  }
}
