/*
 * Draws and manages clickable hotspot circles on a Google Map, one per COVID region, sized from
 * the region's base radius and the camera zoom. drawCircle adds the circle and tags it with its
 * PandemicMapCircle, so click handlers, updateRadius and RegionIdFunction can get back from a
 * Circle to its region. Expansion is allowed only for ADMIN_AREA regions; their COUNTY children
 * are fetched asynchronously through PandemicHelper, drawn as new circles and passed back on the
 * main thread.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.map.ExpandableMapCircle;
import com.google.apps.dots.android.modules.map.ExpandableMapCircle$OnChildCirclesDrawn;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$LatLng;
import com.google.apps.dots.proto.CovidRegion$Type;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Iterator;

public final class PandemicMapCircle extends ExpandableMapCircle {
  public final PandemicHelper pandemicHelper;
  public final CovidClient$ClientCovidRegion region;
  public static final int NO_OP = 0;
  // Region types ordered from the broadest to the narrowest.
  private static final ImmutableList ORDERED_TYPES = ImmutableList.of(CovidRegion$Type.WORLD, CovidRegion$Type.COUNTRY, CovidRegion$Type.ADMIN_AREA, CovidRegion$Type.COUNTY);

  public PandemicMapCircle(Context context, PandemicHelper pandemicHelper, CovidClient$ClientCovidRegion clientCovidRegion) {
    super(context);
    this.pandemicHelper = pandemicHelper;
    this.region = clientCovidRegion;
  }

  @Override
  protected final Circle drawCircle(GoogleMap googleMap) {
    int hotspotColor = ContextCompat.getColor(this.context, R.color.hotspot_color);
    // An unset center falls back to the proto default, whose lat/lng strings are still passed to
    // Double.parseDouble.
    CovidRegion$LatLng geoCenter = this.region.geoCenter_ == null ? CovidRegion$LatLng.DEFAULT_INSTANCE : this.region.geoCenter_;
    CircleOptions radius = new CircleOptions()
      .center(new LatLng(Double.parseDouble(geoCenter.lat_), Double.parseDouble(geoCenter.lng_)))
      .fillColor(hotspotColor)
      .strokeColor(ContextCompat.getColor(this.context, R.color.hotspot_color_outline))
      .strokeWidth(this.context.getResources().getDimensionPixelSize(R.dimen.hotspot_stroke_width))
      .clickable(true)
      .radius(getRadius(googleMap.getCameraPosition().zoom));
    this.circle = googleMap.addCircle(radius);
    // The tag is the only link from a map Circle back to its region, and updateRadius and
    // RegionIdFunction cast it to PandemicMapCircle.
    this.circle.setTag(this);
    return this.circle;
  }

  @Override
  protected final void drawChildCirclesAsync(final GoogleMap googleMap, AsyncScope asyncScope, final ExpandableMapCircle$OnChildCirclesDrawn onChildCirclesDrawn) {
    CovidRegion$Type nextType = null;
    // Callers must check shouldExpand first, so only ADMIN_AREA regions get here.
    Preconditions.checkState(shouldExpand());
    CovidRegion$Type regionType = CovidRegion$Type.forNumber(this.region.type_);
    // ADMIN_AREA is at index 2, so i is 3 and nextType is COUNTY. A type missing from the list
    // gives indexOf -1, so i is 0 (WORLD).
    int i = ORDERED_TYPES.indexOf(regionType == null ? CovidRegion$Type.UNKNOWN_REGION_TYPE : regionType) + 1;
    if (i < ORDERED_TYPES.size()) {
      nextType = (CovidRegion$Type) ORDERED_TYPES.get(i);
    }
    // Only a COUNTY next level triggers a fetch; any other level draws nothing and never calls
    // onChildCirclesDrawn.
    if (CovidRegion$Type.COUNTY.equals(nextType)) {
      final CovidRegion$Type childType = nextType;
      Futures.addCallback(this.pandemicHelper.getCovidData(asyncScope, this.region.id_), new FutureCallback() {
        @Override
        public final void onSuccess(Object result) {
          CovidClient$ClientCovidData clientCovidData = (CovidClient$ClientCovidData) result;
          ArrayList arrayList = new ArrayList();
          Iterator it = clientCovidData.regions_.iterator();
          while (it.hasNext()) {
            CovidClient$ClientCovidRegion clientCovidRegion = (CovidClient$ClientCovidRegion) it.next();
            // Only regions with the 32 bit of bitField0_ set and a COUNTY type become child
            // circles.
            if ((clientCovidRegion.bitField0_ & 32) != 0) {
              CovidRegion$Type childRegionType = CovidRegion$Type.forNumber(clientCovidRegion.type_);
              if (childRegionType == null) {
                childRegionType = CovidRegion$Type.UNKNOWN_REGION_TYPE;
              }
              if (childRegionType.equals(childType)) {
                arrayList.add(new PandemicMapCircle(PandemicMapCircle.this.context, PandemicMapCircle.this.pandemicHelper, clientCovidRegion).drawCircle(googleMap));
              }
            }
          }
          // Runs on AsyncUtil.mainThreadExecutor, so the circles are added to the map on the main
          // thread.
          onChildCirclesDrawn.onChildCirclesDrawn(arrayList);
        }

        @Override
        public final void onFailure(Throwable th) {
          // On a failed fetch the listener still gets called, with an empty list.
          onChildCirclesDrawn.onChildCirclesDrawn(ImmutableList.of());
        }
      }, AsyncUtil.mainThreadExecutor);
    }
  }

  /**
   * Raises the tagged circle's z-index to 1 when selected, drawing it above unselected circles at
   * 0, and switches the stroke between the selected and outline colors. Does nothing before
   * drawCircle has run.
   */
  public final void setSelected(Context context, boolean z) {
    int i;
    if (this.circle != null) {
      PandemicMapCircle pandemicMapCircle = (PandemicMapCircle) this.circle.getTag();
      Circle circle = pandemicMapCircle.circle;
      if (circle != null) {
        circle.setZIndex(z ? 1.0f : 0.0f);
      }
      Circle circle2 = this.circle;
      if (z) {
        i = ContextCompat.getColor(context, R.color.hotspot_color_selected);
      } else {
        i = ContextCompat.getColor(context, R.color.hotspot_color_outline);
      }
      circle2.setStrokeColor(i);
    }
  }

  // Scales the base radius down as the zoom level moves away from 2.
  private int getRadius(float f) {
    // The factor is 1 - 0.022*(zoom-2)^2: zoom 2 keeps the full base radius, zoom 7 gives 1 - 0.55
    // = 0.45, and zoom 1 gives 0.978. The result is truncated to int.
    float pow = (float) Math.pow((double) (f - 2.0f), 2.0d);
    return (int) (((float) this.region.baseCircleRadius_) * ((pow * -0.022f) + 1.0f));
  }

  /**
   * Resizes this circle, then recurses into every child circle through its tag, so a whole
   * expanded tree follows one zoom change.
   */
  public final void updateRadius(float f) {
    if (this.circle != null) {
      this.circle.setRadius((double) getRadius(f));
    }
    Iterator it = getChildCircles().iterator();
    while (it.hasNext()) {
      ((PandemicMapCircle) ((Circle) it.next()).getTag()).updateRadius(f);
    }
  }

  @Override
  protected final boolean shouldExpand() {
    // An unknown type number gives null from forNumber, which makes this false.
    return CovidRegion$Type.ADMIN_AREA.equals(CovidRegion$Type.forNumber(this.region.type_));
  }
}
