// Stand-in for Play services' parcel creator of a person (its name as the shrinker left it): reads
// what Person.writeToParcel writes: names (3), photos (5), contactMethods (6), provenanceReference
// (7), metadata (8), starred (9), sendToVoicemail (10), customRingtone (11), lookupKey (12),
// secondaryProvenanceReference (13), pinnedPosition (14), score (15).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.List;

public final class zzr implements Parcelable.Creator<Person> {
  @Override
  public Person createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    List<Name> names = null;
    List<Photo> photos = null;
    List<ContactMethod> contactMethods = null;
    String provenanceReference = null;
    AutocompleteMetadata metadata = null;
    boolean starred = false;
    boolean sendToVoicemail = false;
    String customRingtone = null;
    String lookupKey = null;
    String secondaryProvenanceReference = null;
    int pinnedPosition = 0;
    double score = 0;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 3: names = SafeParcelReader.createTypedList(in, header, Name.CREATOR); break;
        case 5: photos = SafeParcelReader.createTypedList(in, header, Photo.CREATOR); break;
        case 6: contactMethods = SafeParcelReader.createTypedList(in, header, ContactMethod.CREATOR); break;
        case 7: provenanceReference = SafeParcelReader.createString(in, header); break;
        case 8: metadata = SafeParcelReader.createParcelable(in, header, AutocompleteMetadata.CREATOR); break;
        case 9: starred = SafeParcelReader.readBoolean(in, header); break;
        case 10: sendToVoicemail = SafeParcelReader.readBoolean(in, header); break;
        case 11: customRingtone = SafeParcelReader.createString(in, header); break;
        case 12: lookupKey = SafeParcelReader.createString(in, header); break;
        case 13: secondaryProvenanceReference = SafeParcelReader.createString(in, header); break;
        case 14: pinnedPosition = SafeParcelReader.readInt(in, header); break;
        case 15: score = SafeParcelReader.readDouble(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new Person(names, photos, contactMethods, provenanceReference, metadata, starred, sendToVoicemail, customRingtone, lookupKey, secondaryProvenanceReference, pinnedPosition, score);
  }

  @Override
  public Person[] newArray(int size) {
    return new Person[size];
  }
}
