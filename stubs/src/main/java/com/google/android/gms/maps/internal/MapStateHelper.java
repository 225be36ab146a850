// Stand-in for the maps client's MapStateHelper: moves the map's saved state between the
// fragment's bundle and the bundle the map service reads, under one key.
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.Parcelable;

public final class MapStateHelper {
  private static final String MAP_STATE = "map_state";

  private MapStateHelper() {}

  public static void copyMapState(Bundle from, Bundle to) {
    if (from == null || to == null) {
      return;
    }
    Parcelable state = from.getParcelable(MAP_STATE);
    if (state != null) {
      to.putParcelable(MAP_STATE, state);
    }
  }

  public static void saveState(Bundle bundle, String key, Parcelable value) {
    Bundle state = bundle.getBundle(MAP_STATE);
    if (state == null) {
      state = new Bundle();
    }
    state.putParcelable(key, value);
    bundle.putBundle(MAP_STATE, state);
  }
}
