// Stand-in for Play services' parcel creator of a contact method (its name as the shrinker left
// it): reads what ContactMethod.writeToParcel writes: type (2), value (3), matchInfo (4), metadata
// (5), classificationType (6), label (7), primary (8), superPrimary (9), canonicalValue (10), score
// (11).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzf implements Parcelable.Creator<ContactMethod> {
  @Override
  public ContactMethod createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int type = 0;
    String value = null;
    MatchInfo matchInfo = null;
    AutocompleteMetadata metadata = null;
    int classificationType = 0;
    String label = null;
    boolean primary = false;
    boolean superPrimary = false;
    String canonicalValue = null;
    double score = 0;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: type = SafeParcelReader.readInt(in, header); break;
        case 3: value = SafeParcelReader.createString(in, header); break;
        case 4: matchInfo = SafeParcelReader.createParcelable(in, header, MatchInfo.CREATOR); break;
        case 5: metadata = SafeParcelReader.createParcelable(in, header, AutocompleteMetadata.CREATOR); break;
        case 6: classificationType = SafeParcelReader.readInt(in, header); break;
        case 7: label = SafeParcelReader.createString(in, header); break;
        case 8: primary = SafeParcelReader.readBoolean(in, header); break;
        case 9: superPrimary = SafeParcelReader.readBoolean(in, header); break;
        case 10: canonicalValue = SafeParcelReader.createString(in, header); break;
        case 11: score = SafeParcelReader.readDouble(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new ContactMethod(type, value, canonicalValue, matchInfo, metadata, classificationType, label, primary, superPrimary, score);
  }

  @Override
  public ContactMethod[] newArray(int size) {
    return new ContactMethod[size];
  }
}
