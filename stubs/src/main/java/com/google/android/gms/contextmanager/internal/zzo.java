// Stand-in for Play services' parcel creator of query filter parameters (its name as the shrinker
// left it): zza writes QueryFilterParameters and createFromParcel reads it back: versionCode (1),
// mode (2), limit (3), types (4).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzo implements Parcelable.Creator<QueryFilterParameters> {
  static void zza(QueryFilterParameters value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeInt(out, 2, value.getMode());
    SafeParcelWriter.writeInt(out, 3, value.getLimit());
    SafeParcelWriter.writeIntArray$ar$ds(out, 4, value.getTypes());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public QueryFilterParameters createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    int mode = 0;
    int limit = 0;
    int[] types = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: mode = SafeParcelReader.readInt(in, header); break;
        case 3: limit = SafeParcelReader.readInt(in, header); break;
        case 4: types = SafeParcelReader.createIntArray(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new QueryFilterParameters(versionCode, mode, limit, types);
  }

  @Override
  public QueryFilterParameters[] newArray(int size) {
    return new QueryFilterParameters[size];
  }
}
