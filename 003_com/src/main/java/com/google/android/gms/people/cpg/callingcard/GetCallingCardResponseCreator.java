/*
 * Rebuilds a GetCallingCardResponse from a parcel, reading each of the five tagged fields with the
 * reader that fits its type. The status and metadata go to their nested creators, the file
 * location goes to Uri.CREATOR, and the type and MIME type use the plain int and string readers.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetCallingCardResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        CallingCardRequestStatus callingCardRequestStatus = null;
        // These defaults stand in for fields the parcel lacks: 0 for the type and null for every
        // reference, and they reach the constructor unchanged.
        int callingCardType = 0;
        Uri uri = null;
        String fileMimeType = null;
        CallingCardMetadata callingCardMetadata = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The field id is taken from the header int, and the same int is passed to each reader
            // so it can find that field's size.
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    callingCardRequestStatus = SafeParcelReader.createParcelable(parcel, readInt, CallingCardRequestStatus.CREATOR);
                    break;
                case 2:
                    callingCardType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    uri = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 4:
                    fileMimeType = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    callingCardMetadata = SafeParcelReader.createParcelable(parcel, readInt, CallingCardMetadata.CREATOR);
                    break;
                default:
                    // Any id outside 1 to 5 is skipped by its recorded size.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GetCallingCardResponse(callingCardRequestStatus, callingCardType, uri, fileMimeType, callingCardMetadata);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetCallingCardResponse[size];
    }
}
