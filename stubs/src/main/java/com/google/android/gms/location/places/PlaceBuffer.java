// Stand-in for the old Places API's place buffer: the places of a data holder's rows, with the
// call's status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.internal.PlaceEntity;

public class PlaceBuffer extends AbstractDataBuffer<Place> implements Result {
  public PlaceBuffer(DataHolder dataHolder) {
    super(dataHolder);
  }

  @Override
  public Place get(int position) {
    return PlaceEntity.fromRow(mDataHolder.getRow(position));
  }

  @Override
  public Status getStatus() {
    return PlacesStatusCodes.createStatus(mDataHolder.statusCode);
  }
}
