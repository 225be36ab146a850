// Stand-in for Play services' parcel creator of an autocompletion (its name as the shrinker left
// it): reads what Autocompletion.writeToParcel writes: person (2).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzc implements Parcelable.Creator<Autocompletion> {
  @Override
  public Autocompletion createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    Person person = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: person = SafeParcelReader.createParcelable(in, header, Person.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new Autocompletion(person);
  }

  @Override
  public Autocompletion[] newArray(int size) {
    return new Autocompletion[size];
  }
}
