/*
 * A single shared comparator that orders regions by their name_ field in String's natural order.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

import java.util.Comparator;

/** Orders regions by name (the search's zero state lists every region). */
public final class PandemicActivity$$ExternalSyntheticLambda0 implements Comparator<CovidClient$ClientCovidRegion> {
  public static final PandemicActivity$$ExternalSyntheticLambda0 INSTANCE =
      new PandemicActivity$$ExternalSyntheticLambda0();

  private PandemicActivity$$ExternalSyntheticLambda0() {
  }

  @Override
  public final int compare(CovidClient$ClientCovidRegion first, CovidClient$ClientCovidRegion second) {
    // compareTo is case-sensitive and compares UTF-16 code units, so "Zeta" sorts before "alpha".
    return first.name_.compareTo(second.name_);
  }
}
