// Stand-in for the old Places API's client options: none are set here.
package com.google.android.gms.location.places;

public final class PlacesOptions {}
