/*
 * Rebuilds an OrganizationInfo from a parcel by reading its customer info and then its consumer
 * info.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

final class DynamiteExtendedData$OrganizationInfo$1 implements Parcelable.Creator {
    public DynamiteExtendedData$OrganizationInfo$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read order must match OrganizationInfo.writeToParcel, which writes customer info before
        // consumer info.
        return new DynamiteExtendedData$OrganizationInfo((DynamiteExtendedData$OrganizationInfo$CustomerInfo) parcel.readParcelable(DynamiteExtendedData$OrganizationInfo$CustomerInfo.class.getClassLoader()), (DynamiteExtendedData$OrganizationInfo$ConsumerInfo) parcel.readParcelable(DynamiteExtendedData$OrganizationInfo$ConsumerInfo.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        // Clamps a negative size to zero rather than failing array creation.
        return new DynamiteExtendedData$OrganizationInfo[Math.max(size, 0)];
    }
}
