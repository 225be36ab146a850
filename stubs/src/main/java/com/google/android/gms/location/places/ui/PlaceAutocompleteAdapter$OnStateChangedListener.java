// Stand-in for the old Places API's autocomplete adapter state listener.
package com.google.android.gms.location.places.ui;

public interface PlaceAutocompleteAdapter$OnStateChangedListener {
  void onStateChanged(AutocompleteAdapterState state);
}
