// Stand-in for the old Places API's place selection listener: the chosen place, or the error.
package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public interface PlaceSelectionListener {
  void onPlaceSelected(Place place);

  void onError(Status status);
}
