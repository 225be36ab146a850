/*
 * Parcels the context bytes as SafeParcel field 2 inside an object header, and the creator reads
 * that layout back. Fields with any other id are skipped, so only field 2 is read. The byte array
 * is the only state.
 */
package com.google.android.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.zzbkz;

/** A piece of context (its message, serialized) that the context manager hands with a fence state. */
public class ContextData extends AbstractSafeParcelable implements zzbkz {
    public static final Parcelable.Creator<ContextData> CREATOR = new Parcelable.Creator<ContextData>() {
        @Override
        public ContextData createFromParcel(Parcel parcel) {
            // Returns where this object's data ends; the loop below reads field headers until it
            // reaches that position.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            byte[] bytes = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (SafeParcelReader.getFieldId(header) == 2) {
                    // If field 2 appears more than once the last copy wins, and if it never
                    // appears the bytes stay null.
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that reading stopped exactly at the recorded end before the object is built.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ContextData(bytes);
        }

        @Override
        public ContextData[] newArray(int size) {
            return new ContextData[size];
        }
    };

    public final byte[] contextBytes;

    public ContextData(byte[] contextBytes) {
        this.contextBytes = contextBytes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header reserves room for the object's length, which finishVariableData fills in once
        // the fields are written, so the two calls must bracket all field writes.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByteArray$ar$ds(out, 2, contextBytes);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
