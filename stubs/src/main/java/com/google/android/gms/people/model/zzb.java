// Stand-in for Play services' parcel creator of an avatar reference (its name as the shrinker left
// it): reads what AvatarReference.writeToParcel writes: source (1), location (2), url (3), email
// (4), account (5), focusId (6), contactId (7), rawContactId (8).
package com.google.android.gms.people.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzb implements Parcelable.Creator<AvatarReference> {
  @Override
  public AvatarReference createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int source = 0;
    String location = null;
    String url = null;
    String email = null;
    String account = null;
    String focusId = null;
    Long contactId = null;
    Long rawContactId = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: source = SafeParcelReader.readInt(in, header); break;
        case 2: location = SafeParcelReader.createString(in, header); break;
        case 3: url = SafeParcelReader.createString(in, header); break;
        case 4: email = SafeParcelReader.createString(in, header); break;
        case 5: account = SafeParcelReader.createString(in, header); break;
        case 6: focusId = SafeParcelReader.createString(in, header); break;
        case 7: contactId = SafeParcelReader.readLongObject(in, header); break;
        case 8: rawContactId = SafeParcelReader.readLongObject(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new AvatarReference(source, location, url, email, account, focusId, contactId, rawContactId);
  }

  @Override
  public AvatarReference[] newArray(int size) {
    return new AvatarReference[size];
  }
}
