/*
 * Rebuilds a GetBackupSyncSuggestionResponse from a Parcel, reading id 1 as the code, id 2 as the
 * suggestion string and id 3 as a nested BackupSyncContactInfo, then constructing the response.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetBackupSyncSuggestionResponseCreator implements Parcelable.Creator {
  public GetBackupSyncSuggestionResponseCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int suggestionCode;
    BackupSyncContactInfo contactInfo;
    int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
    // Missing fields stay null or 0, so an object with no fields yields code 0 with no suggestion
    // id and no contact info.
    String suggestionId = null;
    suggestionCode = 0;
    contactInfo = null;
    while (parcel.dataPosition() < objectEnd) {
      int header = parcel.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          suggestionCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          suggestionId = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          // The nested object is parsed through BackupSyncContactInfo.CREATOR within its own field
          // bounds.
          contactInfo = SafeParcelReader.createParcelable(parcel, header, BackupSyncContactInfo.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at objectEnd.
    SafeParcelReader.ensureAtEnd(parcel, objectEnd);
    return new GetBackupSyncSuggestionResponse(suggestionCode, suggestionId, contactInfo);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GetBackupSyncSuggestionResponse[i];
  }
}
