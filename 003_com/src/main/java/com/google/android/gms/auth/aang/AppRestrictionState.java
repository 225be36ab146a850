/*
 * Carries one restriction flag across a Parcel in the safe-parcel format: the writer puts it under
 * field id 1 inside an object header, and CREATOR reads it back by scanning fields up to the
 * header's end.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The account service's AppRestrictionState: whether the account is restricted for the app (what
 * RestrictedGoogleAuth reads). Field id 1 is this program's choice; no file gives the service's.
 */
public final class AppRestrictionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppRestrictionState> CREATOR = new Parcelable.Creator<AppRestrictionState>() {
        @Override
        public AppRestrictionState createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            // A parcel without field 1 yields false.
            boolean isAccountRestricted = false;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if (SafeParcelReader.getFieldId(header) == 1) {
                    isAccountRestricted = SafeParcelReader.readBoolean(in, header);
                } else {
                    // Unknown field ids are skipped, so a writer that adds fields can still be
                    // read.
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            // Checks the read position against the object's end.
            SafeParcelReader.ensureAtEnd(in, end);
            return new AppRestrictionState(isAccountRestricted);
        }

        @Override
        public AppRestrictionState[] newArray(int size) {
            return new AppRestrictionState[size];
        }
    };

    private final boolean isAccountRestricted;

    public AppRestrictionState(boolean isAccountRestricted) {
        this.isAccountRestricted = isAccountRestricted;
    }

    public boolean isAccountRestricted() {
        return isAccountRestricted;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, isAccountRestricted);
        // Fills in the header's length now that the field is written; the reader takes its end
        // from that length.
        SafeParcelWriter.finishVariableData(out, header);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash use only the flag, so two instances with the same value are
        // interchangeable as keys.
        return o instanceof AppRestrictionState
            && ((AppRestrictionState) o).isAccountRestricted == isAccountRestricted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isAccountRestricted);
    }
}
