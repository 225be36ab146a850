// Stand-in for the old Places API's autocomplete activity results: the chosen place and the status
// the activity hands back.
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public final class PlaceAutocomplete {
  static final String EXTRA_PLACE = "place";
  static final String EXTRA_STATUS = "status";

  private PlaceAutocomplete() {}

  public static Place getPlace(Context context, Intent intent) {
    return intent.getParcelableExtra(EXTRA_PLACE);
  }

  public static Status getStatus(Context context, Intent intent) {
    return intent.getParcelableExtra(EXTRA_STATUS);
  }
}
