/*
 * A `FrameLayout` that hosts a map fragment and draws one `PandemicMapCircle` per region whose
 * `bitField0_` has bit 32 set. It indexes those circles by region id so they can be selected
 * later. `onAttachedToWindow` adds the fragment and queues `PandemicMapView$MapReadyCallback`,
 * which sets `map`. Until then, `setRegions` and `selectRegion` only record state. After that,
 * `selectRegion` moves the camera, marks a circle and can expand a parent whose child circles join
 * the index. `selectCircle` collapses the previously expanded parent when the new selection lies
 * outside it. `map`, `selectedRegion`, `covidRegions` and `regionIdToCircleMap` are shared with
 * the callback.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import _COROUTINE._BOUNDARY;
import com.google.android.apps.magazines.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportMapFragment$MapFragmentDelegate;
import com.google.android.gms.maps.SupportMapFragment$MapFragmentLifecycleHelper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.map.ExpandableMapCircle;
import com.google.apps.dots.android.modules.map.ExpandableMapCircle$OnChildCirclesDrawn;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$LatLng;
import com.google.apps.dots.proto.CovidRegion$Type;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.GoogleLogger;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PandemicMapView extends FrameLayout {
  public GoogleMap map;

  /**
   * Maps region `id_` to its drawn `PandemicMapCircle`. `updateMap` rebuilds it, and it grows or
   * shrinks as child circles are expanded or collapsed.
   */
  public final Map regionIdToCircleMap;
  public float currentZoom;
  public PandemicMapCircle selectedCircle;

  /**
   * The full region list, used to look up parents by `parentId_`. It stays null until `setRegions`
   * is called.
   */
  private List covidRegions;

  public CovidClient$ClientCovidRegion selectedRegion;
  public PandemicMapView$PandemicMapListeners optPandemicMapListeners;

  private final AsyncScope lifetimeScope;
  private final FragmentManager fragmentManager;
  private final PandemicHelper pandemicHelper;
  private final GoogleLogger logger;

  public PandemicMapView(Context context, FragmentManager fragmentManager, AsyncScope lifetimeScope) {
    super(context);
    this.fragmentManager = fragmentManager;
    this.lifetimeScope = lifetimeScope;
    this.regionIdToCircleMap = new HashMap();
    this.pandemicHelper = NSInject.get(PandemicHelper.class);
    this.logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/pandemic/PandemicMapView");
  }

  private SupportMapFragment mapFragment;

  /**
   * Returns the circle itself if it has child circles. Otherwise it climbs through `parentId_` to
   * the nearest indexed ancestor that has children. For example, a county circle with no children
   * inside an expanded state circle yields the state circle. It returns null as soon as a parent
   * is missing or not indexed.
   */
  private final PandemicMapCircle getExpandedCircle(PandemicMapCircle circle) {
    if (circle == null) {
      return null;
    }
    if (!circle.getChildCircles().isEmpty()) {
      return circle;
    }

    CovidClient$ClientCovidRegion parent = PandemicHelper.getCovidRegionById(covidRegions, circle.region.parentId_);
    if (parent == null || !regionIdToCircleMap.containsKey(parent.id_)) {
      return null;
    }
    return getExpandedCircle((PandemicMapCircle) regionIdToCircleMap.get(parent.id_));
  }

  /**
   * Starts at the region's parent, never the region itself, and walks upward past undrawn
   * ancestors. It stops with null at a missing parent or a `WORLD`-type parent. An unrecognised
   * type number counts as `UNKNOWN_REGION_TYPE`, so only an explicit `WORLD` halts the climb.
   */
  private final PandemicMapCircle getFirstDrawnAncestor(CovidClient$ClientCovidRegion region) {
    CovidClient$ClientCovidRegion parent = PandemicHelper.getCovidRegionById(covidRegions, region.parentId_);
    if (parent != null) {
      CovidRegion$Type type = CovidRegion$Type.forNumber(parent.type_);
      if (!(type == null ? CovidRegion$Type.UNKNOWN_REGION_TYPE : type).equals(CovidRegion$Type.WORLD)) {
        if (regionIdToCircleMap.containsKey(parent.id_)) {
          return (PandemicMapCircle) regionIdToCircleMap.get(parent.id_);
        }
        return getFirstDrawnAncestor(parent);
      }
    }
    return null;
  }

  /**
   * Parses the string `lat_` and `lng_` fields with `Double.parseDouble`, falling back to the
   * default `LatLng` instance when `geoCenter_` is unset. Text that is not a number throws
   * `NumberFormatException`.
   */
  public static LatLng getMapsLatLng(CovidClient$ClientCovidRegion region) {
    return new LatLng(
        Double.parseDouble((region.geoCenter_ == null ? CovidRegion$LatLng.DEFAULT_INSTANCE : region.geoCenter_).lat_),
        Double.parseDouble((region.geoCenter_ == null ? CovidRegion$LatLng.DEFAULT_INSTANCE : region.geoCenter_).lng_));
  }

  /**
   * Builds a camera position with tilt and bearing both 0. It animates or jumps depending on
   * `animate`, and does nothing while the map is null.
   */
  private final void moveToRegion(CovidClient$ClientCovidRegion region, int zoom, boolean animate) {
    if (map == null) {
      return;
    }
    LatLng position = getMapsLatLng(region);
    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(position, zoom, 0.0F, 0.0F));
    if (animate) {
      try {
        map.map$ar$class_merging.animateCamera(cameraUpdate.remoteObject);
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    } else {
      map.moveCamera(cameraUpdate);
    }
  }

  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The null check means the fragment is added at most once across detach and reattach. After a
    // failure `mapFragment` stays non-null, so no retry happens.
    if (mapFragment == null) {
      try {
        mapFragment = new SupportMapFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.pandemic_map_view_container, mapFragment);
        // `commitNow` runs synchronously. A missing `pandemic_map_view_container` view surfaces
        // here as the `IllegalArgumentException` caught below.
        transaction.commitNow();
        PandemicMapView$MapReadyCallback callback = new PandemicMapView$MapReadyCallback(this);
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        SupportMapFragment$MapFragmentLifecycleHelper lifecycleHelper = mapFragment.lifecycleHelper;
        SupportMapFragment$MapFragmentDelegate delegate = lifecycleHelper.delegate$ar$class_merging$12eb21f2_0;
        // Queue the callback until the fragment's delegate has been created.
        if (delegate != null) {
          delegate.getMapAsync(callback);
        } else {
          lifecycleHelper.mapReadyCallbacks.add(callback);
        }
      } catch (IllegalArgumentException exception) {
        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(),
            "Could not inflate Map because container was not found",
            "com/google/apps/dots/android/modules/pandemic/PandemicMapView", "onAttachedToWindow", '\u0102',
            "PandemicMapView.java", exception);
        // On failure the listeners are told first, then the half-added fragment is removed.
        if (optPandemicMapListeners != null) {
          optPandemicMapListeners.onMapError();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(mapFragment);
        transaction.commitNow();
      }
    }
  }

  /**
   * Deselects the old circle. If the old circle's expanded ancestor (or the circle itself)
   * produces a child list that lacks the new region's id, those children are dropped from the
   * index and the ancestor collapses. For example, moving between two counties of one expanded
   * state keeps the state open, while picking a county elsewhere collapses it. `newSelection` must
   * be non-null.
   */
  public final void selectCircle(PandemicMapCircle newSelection) {
    if (selectedCircle != null) {
      selectedCircle.setSelected(getContext(), false);

      PandemicMapCircle expandedCircle = getExpandedCircle(selectedCircle);
      if (expandedCircle != null) {
        List list;
        if (expandedCircle.getChildCircles() != null) {
          list = (List) Collection$_EL.stream(expandedCircle.getChildCircles()).map(PandemicMapCircle$$ExternalSyntheticLambda0.INSTANCE).collect(Collectors.toList());
        } else {
          list = RegularImmutableList.EMPTY;
        }

        if (!list.contains(newSelection.region.id_)) {
          // Children leave the index before the collapse, so later lookups never return circles
          // that are no longer shown.
          updateRegionToCircleMap(expandedCircle.getChildCircles(), false);
          expandedCircle.collapseIfNeeded(map);
        }
      }
    }
    selectedCircle = newSelection;
    selectedCircle.setSelected(getContext(), true);
  }

  /**
   * Stores the region before the null-map check, so `onMapReady` can replay it.
   */
  public final void selectRegion(CovidClient$ClientCovidRegion region, boolean shouldAnimate, boolean expandParents) {
    selectedRegion = region;
    if (map == null) {
      return;
    }
    // The camera moves only when bit 32 of `bitField0_` is set, using the region's `cameraZoom_`.
    if ((region.bitField0_ & 32) != 0) {
      moveToRegion(region, region.cameraZoom_, shouldAnimate);
    }
    if (regionIdToCircleMap.containsKey(region.id_)) {
      selectCircle((PandemicMapCircle) regionIdToCircleMap.get(region.id_));
      selectedCircle.setSelected(getContext(), true);
      if (expandParents) {
        // Children are fetched and drawn asynchronously within `lifetimeScope`. Once drawn, they
        // are added to the index so they can be selected later.
        selectedCircle.fetchChildrenAndExpandIfNeeded(map, lifetimeScope, new ExpandableMapCircle$OnChildCirclesDrawn() {
          public final void onChildCirclesDrawn(List childCircles) {
            updateRegionToCircleMap(childCircles, true);
          }
        });
      }
    } else if (expandParents) {
      // The region has no circle yet, so the nearest drawn ancestor is expanded. If no ancestor is
      // drawn, nothing expands.
      ExpandableMapCircle expandableCircle = getFirstDrawnAncestor(region);
      if (expandableCircle != null) {
        expandableCircle.fetchChildrenAndExpandIfNeeded(map, lifetimeScope, new PandemicMapView$$ExternalSyntheticLambda3(this, region));
      }
    }
    // Listeners hear about the region even if no circle matched, but not when the map is null,
    // because of the early return.
    if (optPandemicMapListeners != null) {
      optPandemicMapListeners.onRegionSelected(region);
    }
  }

  public final void setRegions(List regions) {
    covidRegions = regions;
    updateMap();
  }

  /**
   * `clear` removes every shape from the map, so the index is rebuilt from scratch and any
   * expanded child circles are dropped. If `covidRegions` is null, the map is cleared but the
   * index is left as it was.
   */
  public final void updateMap() {
    if (map != null) {
      try {
        map.map$ar$class_merging.clear();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    } else {
      return;
    }

    if (covidRegions == null || map == null) {
      return;
    }

    regionIdToCircleMap.clear();
    Iterator iterator = covidRegions.iterator();
    while (iterator.hasNext()) {
      CovidClient$ClientCovidRegion region = (CovidClient$ClientCovidRegion) iterator.next();
      // Only regions with bit 32 set are drawn. If two regions share an id, both circles are drawn
      // but only the later one stays indexed.
      if ((region.bitField0_ & 32) != 0) {
        PandemicMapCircle circle = new PandemicMapCircle(getContext(), pandemicHelper, region);
        circle.drawCircle(map);
        regionIdToCircleMap.put(region.id_, circle);
      }
    }
  }

  /**
   * After padding changes, the camera is re-centred with animation on the selected region,
   * provided bit 32 of its `bitField0_` is set.
   */
  public final void updateMapPadding$ar$ds(int right, int left) {
    if (map != null) {
      map.setPadding$ar$ds(right, left);
    }
    CovidClient$ClientCovidRegion region = selectedRegion;
    if (region != null && (region.bitField0_ & 32) != 0) {
      moveToRegion(region, region.cameraZoom_, true);
    }
  }

  /**
   * Each element must be a map `Circle` whose tag is a `PandemicMapCircle`, otherwise the cast
   * throws `ClassCastException`. With `add` true each entry is put by region id, and with false it
   * is removed by region id.
   */
  public final void updateRegionToCircleMap(List circles, boolean add) {
    Iterator eachCircle = circles.iterator();
    while (eachCircle.hasNext()) {
      PandemicMapCircle circle = (PandemicMapCircle) ((Circle) eachCircle.next()).getTag();
      if (add) {
        regionIdToCircleMap.put(circle.region.id_, circle);
      } else {
        regionIdToCircleMap.remove(circle.region.id_);
      }
    }
  }
}
