/*
 * Wraps a single int status code as a parcelable value, equal and hashed by that code alone, and
 * written as field 1 for CallingCardRequestStatusCreator to read back.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class CallingCardRequestStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallingCardRequestStatus> CREATOR = new CallingCardRequestStatusCreator();
    public final int code;

    public CallingCardRequestStatus(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CallingCardRequestStatus)) {
            return false;
        }
        return code == ((CallingCardRequestStatus) other).code;
    }

    @Override
    public final int hashCode() {
        // Returning the code itself keeps hashCode consistent with equals: two statuses with code
        // 5 are equal and both hash to 5.
        return code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int code = this.code;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // The code is written under field id 1, the only id the creator reads into the status.
        SafeParcelWriter.writeInt(dest, 1, code);
        SafeParcelWriter.finishVariableData(dest, beginObjectHeader);
    }
}
