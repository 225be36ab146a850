// Stand-in for Play services' parcel creator of a context data filter inclusion (its name as the
// shrinker left it): zza writes ContextDataFilterImpl.Inclusion and createFromParcel reads it back:
// versionCode (1), family (2), name (3), timeFilter (4), keyFilter (5).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzb implements Parcelable.Creator<ContextDataFilterImpl.Inclusion> {
  static void zza(ContextDataFilterImpl.Inclusion value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeInt(out, 2, value.getFamily());
    SafeParcelWriter.writeInt(out, 3, value.getName());
    SafeParcelWriter.writeParcelable$ar$ds(out, 4, value.getTimeFilter(), flags);
    SafeParcelWriter.writeParcelable$ar$ds(out, 5, value.getKeyFilter(), flags);
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public ContextDataFilterImpl.Inclusion createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    int family = 0;
    int name = 0;
    TimeFilterImpl timeFilter = null;
    KeyFilterImpl keyFilter = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: family = SafeParcelReader.readInt(in, header); break;
        case 3: name = SafeParcelReader.readInt(in, header); break;
        case 4: timeFilter = SafeParcelReader.createParcelable(in, header, TimeFilterImpl.CREATOR); break;
        case 5: keyFilter = SafeParcelReader.createParcelable(in, header, KeyFilterImpl.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new ContextDataFilterImpl.Inclusion(versionCode, family, name, timeFilter, keyFilter);
  }

  @Override
  public ContextDataFilterImpl.Inclusion[] newArray(int size) {
    return new ContextDataFilterImpl.Inclusion[size];
  }
}
