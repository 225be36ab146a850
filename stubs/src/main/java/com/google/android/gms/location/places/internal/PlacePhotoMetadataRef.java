// Stand-in for the old Places API's photo metadata of a data row (the photo columns).
package com.google.android.gms.location.places.internal;

import android.os.Bundle;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.PlacePhotoMetadata;
import com.google.android.gms.location.places.PlacePhotoResult;

public final class PlacePhotoMetadataRef implements PlacePhotoMetadata {
  private final Bundle row;

  public PlacePhotoMetadataRef(DataHolder dataHolder, int position) {
    this.row = dataHolder.getRow(position);
  }

  @Override
  public PlacePhotoMetadata freeze() {
    return new PlacePhotoMetadataEntity(row.getString("photo_fife_url"), getMaxWidth(),
        getMaxHeight(), getAttributions());
  }

  @Override
  public CharSequence getAttributions() {
    return row.getString("photo_attributions");
  }

  @Override
  public int getMaxHeight() {
    return row.getInt("photo_max_height");
  }

  @Override
  public int getMaxWidth() {
    return row.getInt("photo_max_width");
  }

  @Override
  public PendingResult<PlacePhotoResult> getPhoto(GoogleApiClient client) {
    return freeze().getPhoto(client);
  }

  @Override
  public PendingResult<PlacePhotoResult> getScaledPhoto(GoogleApiClient client, int width, int height) {
    return freeze().getScaledPhoto(client, width, height);
  }
}
