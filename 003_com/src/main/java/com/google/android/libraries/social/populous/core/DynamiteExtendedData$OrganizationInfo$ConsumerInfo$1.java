/*
 * Creates a fresh ConsumerInfo for each parcel entry without reading anything, which matches
 * ConsumerInfo.writeToParcel writing nothing.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

final class DynamiteExtendedData$OrganizationInfo$ConsumerInfo$1 implements Parcelable.Creator {
    public DynamiteExtendedData$OrganizationInfo$ConsumerInfo$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return DynamiteExtendedData$OrganizationInfo$ConsumerInfo.create();
    }

    @Override
    public final Object[] newArray(int size) {
        // A negative size yields an empty array.
        return new DynamiteExtendedData$OrganizationInfo$ConsumerInfo[Math.max(size, 0)];
    }
}
