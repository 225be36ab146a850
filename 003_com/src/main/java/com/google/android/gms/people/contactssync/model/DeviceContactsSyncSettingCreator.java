/*
 * Rebuilds a DeviceContactsSyncSetting from a Parcel: id 1 is read as an int setting and id 2 as
 * an android Account, and both go to the constructor in that order.
 */
package com.google.android.gms.people.contactssync.model;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceContactsSyncSettingCreator implements Parcelable.Creator {
  public DeviceContactsSyncSettingCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    Account account;
    int optSetting;
    int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
    // Absent fields leave optSetting at 0 and account null, and the constructor receives them
    // unchanged.
    optSetting = 0;
    account = null;
    while (parcel.dataPosition() < objectEnd) {
      int header = parcel.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          optSetting = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          // The Account is read as a nested Parcelable through Account.CREATOR, inside its own
          // length-prefixed field.
          account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, objectEnd);
    return new DeviceContactsSyncSetting(optSetting, account);
  }

  @Override
  public final Object[] newArray(int i) {
    return new DeviceContactsSyncSetting[i];
  }
}
