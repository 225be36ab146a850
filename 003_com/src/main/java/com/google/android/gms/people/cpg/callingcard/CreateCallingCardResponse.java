/*
 * Pairs the status of a create request with the identifier of the calling card it produced, as one
 * parcelable value. Equality and hashing cover both fields. writeToParcel stores the status as
 * field 1 and the identifier as field 2, the ids CreateCallingCardResponseCreator reads.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;

import java.util.Arrays;

public class CreateCallingCardResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CreateCallingCardResponse> CREATOR = new CreateCallingCardResponseCreator();
    public final CallingCardIdentifier callingCardIdentifier;
    public final CallingCardRequestStatus requestStatus;

    /**
     * The constructor takes the status first even though the fields are declared identifier first,
     * so callers must pass the status, then the identifier.
     */
    public CreateCallingCardResponse(CallingCardRequestStatus requestStatus, CallingCardIdentifier callingCardIdentifier) {
        this.requestStatus = requestStatus;
        this.callingCardIdentifier = callingCardIdentifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CreateCallingCardResponse)) {
            return false;
        }
        CreateCallingCardResponse createCallingCardResponse = (CreateCallingCardResponse) other;
        return Objects.equal(requestStatus, createCallingCardResponse.requestStatus) &&
                Objects.equal(callingCardIdentifier, createCallingCardResponse.callingCardIdentifier);
    }

    @Override
    public final int hashCode() {
        // A null identifier adds 0, so a status with code 2 and no identifier hashes to 31 * (31 *
        // 1 + 2) + 0 = 1023.
        return Arrays.hashCode(new Object[]{requestStatus, callingCardIdentifier});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        CallingCardRequestStatus callingCardRequestStatus = this.requestStatus;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Nested parcelables are written with PARCELABLE_WRITE_RETURN_VALUE set
        int childFlags = flags | 1;
        // Unlike the other writers in this package, both nested values here get the widened flags,
        // not the flags as passed in.
        SafeParcelWriter.writeParcelable$ar$ds(dest, 1, callingCardRequestStatus, childFlags);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 2, this.callingCardIdentifier, childFlags);
        SafeParcelWriter.finishVariableData(dest, beginObjectHeader);
    }
}
