// Stand-in for the old Places API's place likelihood: a place and how likely the device is at it.
package com.google.android.gms.location.places;

public interface PlaceLikelihood {
  float getLikelihood();

  Place getPlace();
}
