// Stand-in for Play services' parcel creator of a match info (its name as the shrinker left it):
// reads what MatchInfo.writeToParcel writes: matches (2), query (3).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.List;

public final class zzo implements Parcelable.Creator<MatchInfo> {
  @Override
  public MatchInfo createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    List<MatchToken> matches = null;
    String query = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: matches = SafeParcelReader.createTypedList(in, header, MatchToken.CREATOR); break;
        case 3: query = SafeParcelReader.createString(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new MatchInfo(matches, query);
  }

  @Override
  public MatchInfo[] newArray(int size) {
    return new MatchInfo[size];
  }
}
