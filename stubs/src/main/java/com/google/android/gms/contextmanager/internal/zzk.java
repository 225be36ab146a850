// Stand-in for Play services' parcel creator of an interest update batch (its name as the shrinker
// left it): zza writes InterestUpdateBatchImpl and createFromParcel reads it back: versionCode (1),
// operations (2).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class zzk implements Parcelable.Creator<InterestUpdateBatchImpl> {
  static void zza(InterestUpdateBatchImpl value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeTypedList$ar$ds(out, 2, value.getOperations());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public InterestUpdateBatchImpl createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    ArrayList<InterestUpdateBatchImpl.Operation> operations = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: operations = SafeParcelReader.createTypedList(in, header, InterestUpdateBatchImpl.Operation.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new InterestUpdateBatchImpl(versionCode, operations);
  }

  @Override
  public InterestUpdateBatchImpl[] newArray(int size) {
    return new InterestUpdateBatchImpl[size];
  }
}
