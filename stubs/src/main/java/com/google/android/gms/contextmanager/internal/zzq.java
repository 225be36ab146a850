// Stand-in for Play services' parcel creator of a relation filter inclusion (its name as the
// shrinker left it): zza writes RelationFilterImpl.Inclusion and createFromParcel reads it back:
// versionCode (1), type (2), timeFilter (3), keyFilter (4).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzq implements Parcelable.Creator<RelationFilterImpl.Inclusion> {
  static void zza(RelationFilterImpl.Inclusion value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeInt(out, 2, value.getType());
    SafeParcelWriter.writeParcelable$ar$ds(out, 3, value.getTimeFilter(), flags);
    SafeParcelWriter.writeParcelable$ar$ds(out, 4, value.getKeyFilter(), flags);
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public RelationFilterImpl.Inclusion createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    int type = 0;
    TimeFilterImpl timeFilter = null;
    KeyFilterImpl keyFilter = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: type = SafeParcelReader.readInt(in, header); break;
        case 3: timeFilter = SafeParcelReader.createParcelable(in, header, TimeFilterImpl.CREATOR); break;
        case 4: keyFilter = SafeParcelReader.createParcelable(in, header, KeyFilterImpl.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new RelationFilterImpl.Inclusion(versionCode, type, timeFilter, keyFilter);
  }

  @Override
  public RelationFilterImpl.Inclusion[] newArray(int size) {
    return new RelationFilterImpl.Inclusion[size];
  }
}
