/*
 * Parcels a session id as a safe-parcel with one field. writeToParcel writes the id under field id
 * 1 inside an object header; CREATOR reads headers up to the object's end, takes id 1, and skips
 * the rest.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A sign-in request to the sign-in service: the session it belongs to. */
public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new Parcelable.Creator<SignInRequest>() {
        @Override
        public SignInRequest createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            // A parcel without field 1 yields session id 0.
            int sessionId = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // If id 1 appears twice, the last one wins. Other ids are skipped by their encoded
                // size, so the read position stays aligned on the next header.
                if (SafeParcelReader.getFieldId(header) == 1) {
                    sessionId = SafeParcelReader.readInt(in, header);
                } else {
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            // Throws unless reading stopped exactly at the object's declared end.
            SafeParcelReader.ensureAtEnd(in, end);
            return new SignInRequest(sessionId);
        }

        @Override
        public SignInRequest[] newArray(int size) {
            return new SignInRequest[size];
        }
    };

    public final int sessionId;

    public SignInRequest(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // The field id must stay 1 to match what CREATOR above looks for.
        SafeParcelWriter.writeInt(out, 1, sessionId);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
