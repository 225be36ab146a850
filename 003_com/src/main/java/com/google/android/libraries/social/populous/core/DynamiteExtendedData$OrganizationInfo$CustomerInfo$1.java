/*
 * Rebuilds a CustomerInfo from a parcel by reading the one nested CustomerId parcelable that
 * CustomerInfo.writeToParcel writes.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

final class DynamiteExtendedData$OrganizationInfo$CustomerInfo$1 implements Parcelable.Creator {
    public DynamiteExtendedData$OrganizationInfo$CustomerInfo$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The CustomerId class's own loader is passed so readParcelable can resolve that class.
        return DynamiteExtendedData$OrganizationInfo$CustomerInfo.create((DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId) parcel.readParcelable(DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        // Negative sizes clamp to an empty array.
        return new DynamiteExtendedData$OrganizationInfo$CustomerInfo[Math.max(size, 0)];
    }
}
