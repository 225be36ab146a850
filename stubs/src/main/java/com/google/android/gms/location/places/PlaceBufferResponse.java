// Stand-in for the old Places API's place buffer response (a task's result).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.DataBufferResponse;

public class PlaceBufferResponse extends DataBufferResponse<Place, PlaceBuffer> {
  public PlaceBufferResponse() {}

  PlaceBufferResponse(PlaceBuffer buffer) {
    super(buffer);
  }
}
