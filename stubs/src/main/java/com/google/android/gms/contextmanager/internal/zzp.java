// Stand-in for Play services' parcel creator of a relation filter (its name as the shrinker left
// it): zza writes RelationFilterImpl and createFromParcel reads it back: versionCode (1),
// inclusions (2), parameters (3).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class zzp implements Parcelable.Creator<RelationFilterImpl> {
  static void zza(RelationFilterImpl value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeTypedList$ar$ds(out, 2, value.getInclusions());
    SafeParcelWriter.writeParcelable$ar$ds(out, 3, value.getParameters(), flags);
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public RelationFilterImpl createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    ArrayList<RelationFilterImpl.Inclusion> inclusions = null;
    QueryFilterParameters parameters = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: inclusions = SafeParcelReader.createTypedList(in, header, RelationFilterImpl.Inclusion.CREATOR); break;
        case 3: parameters = SafeParcelReader.createParcelable(in, header, QueryFilterParameters.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new RelationFilterImpl(versionCode, inclusions, parameters);
  }

  @Override
  public RelationFilterImpl[] newArray(int size) {
    return new RelationFilterImpl[size];
  }
}
