// Stand-in for Play services' parcel creator of a snapshot request (its name as the shrinker left
// it): zza writes SnapshotRequest and createFromParcel reads it back: versionCode (1), type (2),
// filters (3).
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class zzl implements Parcelable.Creator<SnapshotRequest> {
  static void zza(SnapshotRequest value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeInt(out, 2, value.getType());
    SafeParcelWriter.writeTypedList$ar$ds(out, 3, value.getFilters());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public SnapshotRequest createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    int type = 0;
    ArrayList<BeaconStateImpl.TypeFilterImpl> filters = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: type = SafeParcelReader.readInt(in, header); break;
        case 3: filters = SafeParcelReader.createTypedList(in, header, BeaconStateImpl.TypeFilterImpl.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new SnapshotRequest(versionCode, type, filters);
  }

  @Override
  public SnapshotRequest[] newArray(int size) {
    return new SnapshotRequest[size];
  }
}
