/*
 * Builds an ordered region list for a county: its chain of ancestors from the top-most down, then
 * the county itself, then the other county regions sorted by stat type. The ancestors are looked
 * up in the allRegions list passed to the constructor, not in the data given to apply. apply adds
 * to the list passed to the constructor and returns it, so calling apply again appends a second
 * copy of everything.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$Type;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Appends the given COVID region's parent regions (top-most first), the region itself and the
 * other sorted regions of type "county" to the given list. Returns the given list.
 */
final public class CountyListFunction implements Function {
  private final CovidClient$ClientCovidRegion region;
  private final List list;
  private final List allRegions;

  @Override
  public final Object apply(Object obj) {
    CovidClient$ClientCovidData clientCovidData = (CovidClient$ClientCovidData) obj;
    List clientCovidRegions =
        PandemicHelper.getCovidRegionsOfType(clientCovidData.regions_,
            CovidRegion$Type.COUNTY);
    PandemicHelper.sortRegionsByStatType(clientCovidRegions);
    // Removing the region here keeps it from appearing twice, since it is added by itself after
    // its ancestors. If the region is not a county, this removes nothing.
    clientCovidRegions.remove(this.region);
    List parentAndAncestorRegions = new ArrayList();
    CovidClient$ClientCovidRegion currentRegion = this.region;
    // Bit 4 marks a set parent id.
    while ((currentRegion.bitField0_ & 4) != 0) {
      currentRegion = PandemicHelper.getCovidRegionById(this.allRegions,
                                                        currentRegion.parentId_);
      // If a parent id is not found in allRegions, the chain stops at the last ancestor that was
      // found.
      if (currentRegion == null)
        break;
      parentAndAncestorRegions.add(currentRegion);
    }
    // Ancestors are collected nearest first. Reversing puts the top-most first; for example,
    // county→state→country is collected as state, country and becomes country, state.
    Collections.reverse(parentAndAncestorRegions);
    this.list.addAll(parentAndAncestorRegions);
    this.list.add(this.region);
    this.list.addAll(clientCovidRegions);
    return this.list;
  }

  public CountyListFunction(CovidClient$ClientCovidRegion region, List list,
      List allRegions) {
    this.region = region;
    this.list = list;
    this.allRegions = allRegions;
  }
}
