// Stand-in for Play services' parcel creator of a spam settings result (its name as the shrinker
// left it): reads what SpamSettingsResult.writeToParcel writes: enabled (2).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzw implements Parcelable.Creator<SpamSettingsResult> {
  @Override
  public SpamSettingsResult createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    boolean enabled = false;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: enabled = SafeParcelReader.readBoolean(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new SpamSettingsResult(enabled);
  }

  @Override
  public SpamSettingsResult[] newArray(int size) {
    return new SpamSettingsResult[size];
  }
}
