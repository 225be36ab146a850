// Stand-in for Play services' parcel creator of a key filter (its name as the shrinker left it):
// zza writes KeyFilterImpl and createFromParcel reads it back: versionCode (1), inclusions (2).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class zzm implements Parcelable.Creator<KeyFilterImpl> {
  static void zza(KeyFilterImpl value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeTypedList$ar$ds(out, 2, value.getInclusions());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public KeyFilterImpl createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    ArrayList<KeyFilterImpl.Inclusion> inclusions = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: inclusions = SafeParcelReader.createTypedList(in, header, KeyFilterImpl.Inclusion.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new KeyFilterImpl(versionCode, inclusions);
  }

  @Override
  public KeyFilterImpl[] newArray(int size) {
    return new KeyFilterImpl[size];
  }
}
