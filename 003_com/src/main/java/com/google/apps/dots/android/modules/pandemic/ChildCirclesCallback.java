/*
 * Handles the asynchronous result of loading pandemic data and turns it into drawn map circles for
 * one child region type. On success it walks every region and draws a new PandemicMapCircle on the
 * stored map for each one whose type matches childType. It reuses the parent circle's context and
 * helper for each child. It then hands the collected circles to the stored callback. On failure
 * the callback still fires, so a caller waiting on it is never left without an answer.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.GoogleMap;
import com.google.apps.dots.android.modules.map.ExpandableMapCircle$OnChildCirclesDrawn;
import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$Type;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ChildCirclesCallback implements FutureCallback {
  final PandemicMapCircle pandemicMapCircle;
  final CovidRegion$Type childType;
  final GoogleMap map;
  final ExpandableMapCircle$OnChildCirclesDrawn callback;

  ChildCirclesCallback(PandemicMapCircle pandemicMapCircle, CovidRegion$Type childType, GoogleMap map, ExpandableMapCircle$OnChildCirclesDrawn callback) {
    this.pandemicMapCircle = pandemicMapCircle;
    this.childType = childType;
    this.map = map;
    this.callback = callback;
  }

  @Override
  public final void onFailure(Throwable t) {
    // An empty list stands in for "nothing drawn" so the caller's completion path runs the same
    // way as on success.
    this.callback.onChildCirclesDrawn(ImmutableList.of());
  }

  @Override
  public final void onSuccess(Object covidData) {
    CovidClient$ClientCovidData covidData2 = (CovidClient$ClientCovidData) covidData;
    List childCircles = new ArrayList<>();
    Iterator regionIterator = covidData2.regions_.iterator();
    while (regionIterator.hasNext()) {
      CovidClient$ClientCovidRegion childRegion = (CovidClient$ClientCovidRegion) regionIterator.next();
      // Regions whose bit 32 is clear in bitField0_ are skipped entirely, so they are never drawn
      // even if type_ would match.
      if ((childRegion.bitField0_ & 32) != 0) {
        // A type number that forNumber does not recognise becomes UNKNOWN_REGION_TYPE, so it only
        // matches when childType is UNKNOWN_REGION_TYPE itself.
        CovidRegion$Type forNumber = CovidRegion$Type.forNumber(childRegion.type_);
        if (forNumber == null) {
          forNumber = CovidRegion$Type.UNKNOWN_REGION_TYPE;
        }
        if (forNumber.equals(this.childType)) {
          childCircles.add(new PandemicMapCircle(this.pandemicMapCircle.context, this.pandemicMapCircle.pandemicHelper, childRegion)
              .drawCircle(this.map));
        }
      }
    }
    this.callback.onChildCirclesDrawn(childCircles);
  }
}
