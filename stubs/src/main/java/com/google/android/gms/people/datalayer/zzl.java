// Stand-in for Play services' parcel creator of a lookup-by-id result (its name as the shrinker
// left it): reads what LookupByIdResult.writeToParcel writes: spamStatus (2), persons (3).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.List;

public final class zzl implements Parcelable.Creator<LookupByIdResult> {
  @Override
  public LookupByIdResult createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int spamStatus = 0;
    List<Person> persons = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: spamStatus = SafeParcelReader.readInt(in, header); break;
        case 3: persons = SafeParcelReader.createTypedList(in, header, Person.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new LookupByIdResult(spamStatus, persons);
  }

  @Override
  public LookupByIdResult[] newArray(int size) {
    return new LookupByIdResult[size];
  }
}
