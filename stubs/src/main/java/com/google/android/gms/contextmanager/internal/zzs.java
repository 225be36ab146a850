// Stand-in for Play services' parcel creator of a time filter interval (its name as the shrinker
// left it): zza writes TimeFilterImpl.Interval and createFromParcel reads it back: versionCode (1),
// startTimeMillis (2), endTimeMillis (3).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzs implements Parcelable.Creator<TimeFilterImpl.Interval> {
  static void zza(TimeFilterImpl.Interval value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeLong(out, 2, value.getStartTimeMillis());
    SafeParcelWriter.writeLong(out, 3, value.getEndTimeMillis());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public TimeFilterImpl.Interval createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    long startTimeMillis = 0;
    long endTimeMillis = 0;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: startTimeMillis = SafeParcelReader.readLong(in, header); break;
        case 3: endTimeMillis = SafeParcelReader.readLong(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new TimeFilterImpl.Interval(versionCode, startTimeMillis, endTimeMillis);
  }

  @Override
  public TimeFilterImpl.Interval[] newArray(int size) {
    return new TimeFilterImpl.Interval[size];
  }
}
