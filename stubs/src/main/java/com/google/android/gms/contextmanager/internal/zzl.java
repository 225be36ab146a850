// Stand-in for Play services' parcel creator of an interest update operation (its name as the
// shrinker left it): zza writes InterestUpdateBatchImpl.Operation and createFromParcel reads it
// back: versionCode (1), type (2), record (3), label (4).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.contextmanager.interest.InterestRecordStub;

public final class zzl implements Parcelable.Creator<InterestUpdateBatchImpl.Operation> {
  static void zza(InterestUpdateBatchImpl.Operation value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeInt(out, 2, value.getType());
    SafeParcelWriter.writeParcelable$ar$ds(out, 3, value.getRecord(), flags);
    SafeParcelWriter.writeString$ar$ds(out, 4, value.getLabel());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public InterestUpdateBatchImpl.Operation createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    int type = 0;
    InterestRecordStub record = null;
    String label = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: type = SafeParcelReader.readInt(in, header); break;
        case 3: record = SafeParcelReader.createParcelable(in, header, InterestRecordStub.CREATOR); break;
        case 4: label = SafeParcelReader.createString(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new InterestUpdateBatchImpl.Operation(versionCode, type, record, label);
  }

  @Override
  public InterestUpdateBatchImpl.Operation[] newArray(int size) {
    return new InterestUpdateBatchImpl.Operation[size];
  }
}
