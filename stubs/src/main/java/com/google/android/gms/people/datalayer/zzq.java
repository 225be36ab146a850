// Stand-in for Play services' parcel creator of a name (its name as the shrinker left it): reads
// what Name.writeToParcel writes: displayName (2), givenName (3), familyName (4), matchInfo (5),
// alternativeDisplayName (6).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzq implements Parcelable.Creator<Name> {
  @Override
  public Name createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String displayName = null;
    String givenName = null;
    String familyName = null;
    MatchInfo matchInfo = null;
    String alternativeDisplayName = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: displayName = SafeParcelReader.createString(in, header); break;
        case 3: givenName = SafeParcelReader.createString(in, header); break;
        case 4: familyName = SafeParcelReader.createString(in, header); break;
        case 5: matchInfo = SafeParcelReader.createParcelable(in, header, MatchInfo.CREATOR); break;
        case 6: alternativeDisplayName = SafeParcelReader.createString(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new Name(displayName, givenName, familyName, matchInfo, alternativeDisplayName);
  }

  @Override
  public Name[] newArray(int size) {
    return new Name[size];
  }
}
