/*
 * Carries the result of fetching a calling card: a request status, an int card type, the URI and
 * MIME type of the card's file, and the card's metadata. Every field takes part in equals and
 * hashCode, and writeToParcel stores them as fields 1 through 5 in that order.
 * GetCallingCardResponseCreator switches on those same ids. The nested status and metadata are
 * written by their own writeToParcel, so one response carries a small tree of SafeParcel objects.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class GetCallingCardResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetCallingCardResponse> CREATOR = new GetCallingCardResponseCreator();
    public final CallingCardMetadata callingCardMetadata;
    public final int callingCardType;
    public final String fileMimeType;
    public final Uri fileUri;
    public final CallingCardRequestStatus requestStatus;

    public GetCallingCardResponse(CallingCardRequestStatus requestStatus, int callingCardType, Uri fileUri,
                                  String fileMimeType, CallingCardMetadata callingCardMetadata) {
        this.requestStatus = requestStatus;
        this.callingCardType = callingCardType;
        this.fileUri = fileUri;
        this.fileMimeType = fileMimeType;
        this.callingCardMetadata = callingCardMetadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GetCallingCardResponse)) {
            return false;
        }
        GetCallingCardResponse getCallingCardResponse = (GetCallingCardResponse) other;
        return Objects.equal(requestStatus, getCallingCardResponse.requestStatus) &&
                callingCardType == getCallingCardResponse.callingCardType &&
                Objects.equal(fileUri, getCallingCardResponse.fileUri) &&
                Objects.equal(fileMimeType, getCallingCardResponse.fileMimeType) &&
                Objects.equal(callingCardMetadata, getCallingCardResponse.callingCardMetadata);
    }

    @Override
    public final int hashCode() {
        // callingCardType is boxed to an Integer, whose hash is the int itself, so it mixes in
        // like the other parts; null references add 0.
        return Arrays.hashCode(new Object[]{requestStatus, callingCardType, fileUri, fileMimeType, callingCardMetadata});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        CallingCardRequestStatus callingCardRequestStatus = this.requestStatus;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 1, callingCardRequestStatus, flags);
        // The type is a plain int, so it is written even when it is 0.
        SafeParcelWriter.writeInt(dest, 2, this.callingCardType);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 3, this.fileUri, flags);
        // Field 4 is the only string field, and the creator reads it back with createString.
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(dest, 4, this.fileMimeType);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 5, this.callingCardMetadata, flags);
        SafeParcelWriter.finishVariableData(dest, beginObjectHeader);
    }
}
