// Stand-in for the old Places API's photo metadata: its size and attributions, and the photo.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.data.Freezable;

public interface PlacePhotoMetadata extends Freezable<PlacePhotoMetadata> {
  CharSequence getAttributions();

  int getMaxHeight();

  int getMaxWidth();

  PendingResult<PlacePhotoResult> getPhoto(GoogleApiClient client);

  PendingResult<PlacePhotoResult> getScaledPhoto(GoogleApiClient client, int width, int height);
}
