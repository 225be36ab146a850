// Stand-in for the old Places API's autocomplete activity intent builder: the activity belongs to
// Play services, which are not on this device, so build throws
// GooglePlayServicesNotAvailableException.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

public final class PlaceAutocomplete$IntentBuilder {
  private final Intent intent = new Intent("com.google.android.gms.location.places.ui.AUTOCOMPLETE");

  public PlaceAutocomplete$IntentBuilder(int mode) {
    intent.putExtra("mode", mode);
  }

  public PlaceAutocomplete$IntentBuilder setBoundsBias(LatLngBounds bounds) {
    intent.putExtra("bounds", bounds);
    return this;
  }

  public PlaceAutocomplete$IntentBuilder setFilter(AutocompleteFilter filter) {
    intent.putExtra("filter", filter);
    return this;
  }

  public PlaceAutocomplete$IntentBuilder setInitialQuery(String query) {
    intent.putExtra("initial_query", query);
    return this;
  }

  public PlaceAutocomplete$IntentBuilder setOrigin(int origin) {
    intent.putExtra("origin", origin);
    return this;
  }

  public Intent build(Activity activity)
      throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    // Throws on every call, so the extras set above never leave the builder, while the library
    // returns the intent when Play services are usable.
    throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
  }
}
