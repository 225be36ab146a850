// Stand-in for Play services' parcel creator of a match token (its name as the shrinker left it):
// reads what MatchToken.writeToParcel writes: start (2), end (3).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzp implements Parcelable.Creator<MatchToken> {
  @Override
  public MatchToken createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int start = 0;
    int tokenEnd = 0;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: start = SafeParcelReader.readInt(in, header); break;
        case 3: tokenEnd = SafeParcelReader.readInt(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new MatchToken(start, tokenEnd);
  }

  @Override
  public MatchToken[] newArray(int size) {
    return new MatchToken[size];
  }
}
