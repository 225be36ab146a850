// Stand-in for Play services' parcel creator of a fence query request (its name as the shrinker
// left it): zza writes FenceQueryRequestImpl and createFromParcel reads it back: versionCode (1),
// operation (2).
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzh implements Parcelable.Creator<FenceQueryRequestImpl> {
  static void zza(FenceQueryRequestImpl value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeParcelable$ar$ds(out, 2, value.getOperation(), flags);
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public FenceQueryRequestImpl createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    FenceQueryRequestImpl.QueryFenceOperation operation = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: operation = SafeParcelReader.createParcelable(in, header, FenceQueryRequestImpl.QueryFenceOperation.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new FenceQueryRequestImpl(versionCode, operation);
  }

  @Override
  public FenceQueryRequestImpl[] newArray(int size) {
    return new FenceQueryRequestImpl[size];
  }
}
