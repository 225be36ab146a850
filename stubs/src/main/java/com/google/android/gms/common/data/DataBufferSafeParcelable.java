// Stand-in for Play services' DataBufferSafeParcelable: rows that each hold one parcelable, as
// bytes under the "data" column.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class DataBufferSafeParcelable<T extends SafeParcelable> extends AbstractDataBuffer<T> {
  private final Parcelable.Creator<T> creator;

  public DataBufferSafeParcelable(DataHolder dataHolder, Parcelable.Creator<T> creator) {
    super(dataHolder);
    this.creator = creator;
  }

  @Override
  public T get(int position) {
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
}
