/*
 * Carries an int setting and an Android Account across a Parcel in SafeParcel form, with the int
 * under field id 1 and the account under id 2.
 */
package com.google.android.gms.people.contactssync.model;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What DeviceContactsSyncSettingCreator reads and writes. */
public final class DeviceContactsSyncSetting extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceContactsSyncSetting> CREATOR = new DeviceContactsSyncSettingCreator();

    public final int optSetting;
    public final Account account;

    public DeviceContactsSyncSetting(int optSetting, Account account) {
        this.optSetting = optSetting;
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields are written between beginObjectHeader and finishVariableData, which closes the
        // object so a reader knows where it ends. The account is written with the caller's flags.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, optSetting);
        SafeParcelWriter.writeParcelable$ar$ds(out, 2, account, flags);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
