package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.system.LocationHelper;

/**
 * The app visibility listener the app module registers: AppVisibilityUtil starts location updates
 * when the first activity becomes visible and stops them when none is.
 */
public final class MainGNewsModule$2 {
  public final LocationHelper val$locationHelper;

  public MainGNewsModule$2(LocationHelper locationHelper) {
    this.val$locationHelper = locationHelper;
  }
}
