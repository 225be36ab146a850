/*
 * An immutable wrapper around one customer id string. Equality and hashing go by that string, and
 * it is parcelled as that single string, which its creator reads back through create.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;

/** An internal customer identifier. */
public final class DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId implements Parcelable {
    public static final Parcelable.Creator<DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId> CREATOR =
            new DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId$1();
    private final String customerId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects.equal treats two null ids as equal, so instances built from null compare equal.
        return (obj instanceof DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId) && Objects.equal(this.customerId, ((DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId) obj).customerId);
    }

    @Override
    public final int hashCode() {
        // Hashing the one field through Arrays.hashCode also accepts a null id and stays
        // consistent with equals.
        return Arrays.hashCode(new Object[]{this.customerId});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds only this string, so adding a field means updating the creator's reads
        // in the same order.
        parcel.writeString(this.customerId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId(String str) {
        this.customerId = str;
    }

    public static DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId create(String customerId) {
        return new DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId(customerId);
    }
}
