package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

import java.util.Comparator;

/** Orders regions by their total cases (stat type 1), the most first. */
public final class PandemicHelper$$ExternalSyntheticLambda3 implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return Integer.compare(
        PandemicHelper.getCases((CovidClient$ClientCovidRegion) second, 1),
        PandemicHelper.getCases((CovidClient$ClientCovidRegion) first, 1));
  }
}
