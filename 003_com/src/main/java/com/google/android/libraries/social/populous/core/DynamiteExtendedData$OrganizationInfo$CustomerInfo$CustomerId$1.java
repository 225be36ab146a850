/*
 * Rebuilds a CustomerId from a parcel by reading the single string that CustomerId.writeToParcel
 * writes, then passing it to create.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

final class DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId$1 implements Parcelable.Creator {
    public DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId.create(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        // A negative size yields an empty array instead of an exception.
        return new DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId[Math.max(size, 0)];
    }
}
