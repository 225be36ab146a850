// Stand-in for Play services' parcel creator of a context data filter (its name as the shrinker
// left it): zza writes ContextDataFilterImpl and createFromParcel reads it back: versionCode (1),
// inclusions (2), names (3), parameters (4).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class zza implements Parcelable.Creator<ContextDataFilterImpl> {
  static void zza(ContextDataFilterImpl value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeTypedList$ar$ds(out, 2, value.getInclusions());
    SafeParcelWriter.writeStringList$ar$ds(out, 3, value.getNames());
    SafeParcelWriter.writeParcelable$ar$ds(out, 4, value.getParameters(), flags);
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public ContextDataFilterImpl createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    ArrayList<ContextDataFilterImpl.Inclusion> inclusions = null;
    ArrayList<String> names = null;
    QueryFilterParameters parameters = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: inclusions = SafeParcelReader.createTypedList(in, header, ContextDataFilterImpl.Inclusion.CREATOR); break;
        case 3: names = SafeParcelReader.createStringList(in, header); break;
        case 4: parameters = SafeParcelReader.createParcelable(in, header, QueryFilterParameters.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new ContextDataFilterImpl(versionCode, inclusions, names, parameters);
  }

  @Override
  public ContextDataFilterImpl[] newArray(int size) {
    return new ContextDataFilterImpl[size];
  }
}
