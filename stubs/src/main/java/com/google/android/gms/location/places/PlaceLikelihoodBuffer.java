// Stand-in for the old Places API's place likelihood buffer: each row a place with its
// place_likelihood column; the holder's metadata gives the attributions, source and mock flag.
package com.google.android.gms.location.places;

import android.os.Bundle;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.internal.PlaceLikelihoodEntity;

public class PlaceLikelihoodBuffer extends AbstractDataBuffer<PlaceLikelihood> implements Result {
  public PlaceLikelihoodBuffer(DataHolder dataHolder) {
    super(dataHolder);
  }

  @Override
  public PlaceLikelihood get(int position) {
    // Each call builds a new entity from the row and the place_likelihood column, whereas the
    // public buffer hands out a reference that reads the data holder's row.
    Bundle row = mDataHolder.getRow(position);
    return new PlaceLikelihoodEntity(PlaceEntity.fromRow(row), row.getFloat("place_likelihood"));
  }

  @Override
  public Status getStatus() {
    return PlacesStatusCodes.createStatus(mDataHolder.statusCode);
  }

  private Bundle metadata() {
    return mDataHolder.metadata != null ? mDataHolder.metadata : Bundle.EMPTY;
  }

  public CharSequence getAttributions() {
    return metadata().getCharSequence("attributions");
  }

  public int getSource() {
    return metadata().getInt("source");
  }

  public boolean isFromMockProvider() {
    return metadata().getBoolean("is_from_mock_provider");
  }
}
