/*
 * Rebuilds a BackupAndSyncOptInState from a Parcel by walking its tagged fields up to the object's
 * end offset, then calling the constructor with whatever was read.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BackupAndSyncOptInStateCreator implements Parcelable.Creator {
  public BackupAndSyncOptInStateCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String[] availableGoogleAccounts;
    int optInStateCode;
    int[] accountCategories;
    String googleAccount;
    int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults, so a parcel holding only id 4 with value
    // 3 yields a null account, null arrays and optInStateCode 3.
    availableGoogleAccounts = null;
    optInStateCode = 0;
    accountCategories = null;
    googleAccount = null;
    while (parcel.dataPosition() < objectEnd) {
      int header = parcel.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          googleAccount = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          accountCategories = SafeParcelReader.createIntArray(parcel, header);
          break;
        case 4:
          optInStateCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 5:
          availableGoogleAccounts = SafeParcelReader.createStringArray(parcel, header);
          break;
        default:
          // Unknown ids are skipped using the length in their header, so a writer that adds fields
          // does not break this reader.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at objectEnd before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, objectEnd);
    return new BackupAndSyncOptInState(googleAccount, accountCategories, optInStateCode, availableGoogleAccounts);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BackupAndSyncOptInState[size];
  }
}
