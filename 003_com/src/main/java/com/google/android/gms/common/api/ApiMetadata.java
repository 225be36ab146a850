/*
 * Parcels an empty metadata object. Writing emits only an object header with no fields, and
 * reading skips every field up to the header's end and returns the shared EMPTY instance, so any
 * metadata a sender includes is dropped.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What a client tells a service about the call besides its arguments; this program sends none. */
public final class ApiMetadata extends AbstractSafeParcelable {
    public static final ApiMetadata EMPTY = new ApiMetadata();

    public static final Parcelable.Creator<ApiMetadata> CREATOR = new Parcelable.Creator<ApiMetadata>() {
        @Override
        public ApiMetadata createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Each field's header int is read and handed to skipUnknownField to move past that
            // field; ensureAtEnd then checks the position lands exactly on end.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return EMPTY;
        }

        @Override
        public ApiMetadata[] newArray(int size) {
            return new ApiMetadata[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is opened and closed at once, giving an object of zero fields.
        SafeParcelWriter.finishVariableData(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
