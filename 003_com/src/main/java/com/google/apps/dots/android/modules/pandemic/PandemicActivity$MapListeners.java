package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

/**
 * The map's listeners for the activity (its second anonymous class; renamed, since the activity's
 * own search text watcher takes the name PandemicActivity$2).
 */
final class PandemicActivity$MapListeners implements PandemicMapView$PandemicMapListeners {
  final PandemicActivity activity;

  public PandemicActivity$MapListeners(PandemicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onMapError() {
    activity.logger.atWarning().log("The pandemic map could not be shown");
  }

  /** Moving the map lowers an expanded bottom sheet to half height. */
  @Override
  public final void onMapMoveStart() {
    if (!activity.isSearchOpen
        && activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
      activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }
  }

  /** The map starts at the camera position the activity was opened with, if any. */
  @Override
  public final void onMapReady(GoogleMap googleMap) {
    if (activity.initialCameraPosition != null) {
      googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(activity.initialCameraPosition));
    }
  }

  /** A selected region fills the bottom sheet, which shows at half height. */
  @Override
  public final void onRegionSelected(CovidClient$ClientCovidRegion region) {
    activity.updateBottomSheet(region);
    activity.bottomSheetBehavior.setPeekHeight(activity.getBottomSheetPeekHeight());
    if (!activity.isSearchOpen) {
      activity.bottomSheetBehavior.draggable = true;
      activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }
  }
}
