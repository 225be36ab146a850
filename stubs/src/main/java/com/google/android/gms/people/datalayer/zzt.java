// Stand-in for Play services' parcel creator of a photo (its name as the shrinker left it): reads
// what Photo.writeToParcel writes: avatarReference (3).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.people.model.AvatarReference;

public final class zzt implements Parcelable.Creator<Photo> {
  @Override
  public Photo createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    AvatarReference avatarReference = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 3: avatarReference = SafeParcelReader.createParcelable(in, header, AvatarReference.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new Photo(avatarReference);
  }

  @Override
  public Photo[] newArray(int size) {
    return new Photo[size];
  }
}
