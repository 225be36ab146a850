// Stand-in for Play services' safe-parcelable data buffer (its name as the shrinker left it): each
// row holds one parcelable as bytes under the "data" column; zza builds the item of a row.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class zzd<T> extends AbstractDataBuffer<T> {
  private final Parcelable.Creator<T> creator;

  protected zzd(DataHolder dataHolder, Parcelable.Creator<T> creator) {
    super(dataHolder);
    this.creator = creator;
  }

  public T zza(int position) {
    byte[] bytes = mDataHolder.getRow(position).getByteArray("data");
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Override
  public T get(int position) {
    return zza(position);
  }
}
