/*
 * A comparator that sorts regions into the order of a given id list.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

import java.util.Comparator;
import java.util.List;

/** Orders regions as their ids stand in the given id list. */
public final class PandemicHelper$$ExternalSyntheticLambda2 implements Comparator {
  public final List ids;

  public PandemicHelper$$ExternalSyntheticLambda2(List ids) {
    this.ids = ids;
  }

  @Override
  public final int compare(Object first, Object second) {
    // With ids [b, a], region b (index 0) comes before region a (index 1); a region whose id is
    // missing gets -1 and sorts before every listed one.
    return Integer.compare(
        ids.indexOf(((CovidClient$ClientCovidRegion) first).id_),
        ids.indexOf(((CovidClient$ClientCovidRegion) second).id_));
  }
}
