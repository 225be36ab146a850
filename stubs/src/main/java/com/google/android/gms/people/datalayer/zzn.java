// Stand-in for Play services' parcel creator of a lookup result (its name as the shrinker left it):
// reads what LookupResult.writeToParcel writes: cursor (2), people (3).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.List;

public final class zzn implements Parcelable.Creator<LookupResult> {
  @Override
  public LookupResult createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String cursor = null;
    List<Person> people = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: cursor = SafeParcelReader.createString(in, header); break;
        case 3: people = SafeParcelReader.createTypedList(in, header, Person.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new LookupResult(cursor, people);
  }

  @Override
  public LookupResult[] newArray(int size) {
    return new LookupResult[size];
  }
}
