// Stand-in for Play services' parcel creator of a time filter (its name as the shrinker left it):
// zza writes TimeFilterImpl and createFromParcel reads it back: versionCode (1), intervals (2),
// days (3).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class zzr implements Parcelable.Creator<TimeFilterImpl> {
  static void zza(TimeFilterImpl value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeTypedList$ar$ds(out, 2, value.getIntervals());
    SafeParcelWriter.writeIntArray$ar$ds(out, 3, value.getDays());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public TimeFilterImpl createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    ArrayList<TimeFilterImpl.Interval> intervals = null;
    int[] days = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: intervals = SafeParcelReader.createTypedList(in, header, TimeFilterImpl.Interval.CREATOR); break;
        case 3: days = SafeParcelReader.createIntArray(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new TimeFilterImpl(versionCode, intervals, days);
  }

  @Override
  public TimeFilterImpl[] newArray(int size) {
    return new TimeFilterImpl[size];
  }
}
