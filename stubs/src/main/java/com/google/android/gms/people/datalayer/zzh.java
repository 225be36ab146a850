// Stand-in for Play services' parcel creator of a callback info (its name as the shrinker left it):
// reads what DataLayerCallbackInfo.writeToParcel writes: lastCallback (2), query (3), widgetName
// (4).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzh implements Parcelable.Creator<DataLayerCallbackInfo> {
  @Override
  public DataLayerCallbackInfo createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    boolean lastCallback = false;
    String query = null;
    String widgetName = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: lastCallback = SafeParcelReader.readBoolean(in, header); break;
        case 3: query = SafeParcelReader.createString(in, header); break;
        case 4: widgetName = SafeParcelReader.createString(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new DataLayerCallbackInfo(lastCallback, query, widgetName);
  }

  @Override
  public DataLayerCallbackInfo[] newArray(int size) {
    return new DataLayerCallbackInfo[size];
  }
}
