// Stand-in for the old Places API's nearby likelihood: a place and how likely the device is near
// it.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.Freezable;

public interface NearbyLikelihood extends Freezable<NearbyLikelihood> {
  float getLikelihood();

  Place getPlace();
}
