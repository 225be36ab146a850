// Stand-in for Play services' parcel creator of a fence query operation (its name as the shrinker
// left it): zza writes FenceQueryRequestImpl.QueryFenceOperation and createFromParcel reads it
// back: versionCode (1), type (2), names (3).
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class zzs implements Parcelable.Creator<FenceQueryRequestImpl.QueryFenceOperation> {
  static void zza(FenceQueryRequestImpl.QueryFenceOperation value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeInt(out, 2, value.getType());
    SafeParcelWriter.writeStringList$ar$ds(out, 3, value.getNames());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public FenceQueryRequestImpl.QueryFenceOperation createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    int type = 0;
    ArrayList<String> names = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: type = SafeParcelReader.readInt(in, header); break;
        case 3: names = SafeParcelReader.createStringList(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new FenceQueryRequestImpl.QueryFenceOperation(versionCode, type, names);
  }

  @Override
  public FenceQueryRequestImpl.QueryFenceOperation[] newArray(int size) {
    return new FenceQueryRequestImpl.QueryFenceOperation[size];
  }
}
