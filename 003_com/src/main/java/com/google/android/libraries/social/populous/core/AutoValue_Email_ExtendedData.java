/*
 * Parcels email extended data: whether the SMTP server supports TLS, optional security data and an
 * internal/external state. The fields are written in that order, and the Parcel constructor reads
 * them back in the same order.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.peoplestack.flexorgs.InternalExternalState;

public final class AutoValue_Email_ExtendedData extends $AutoValue_Email_ExtendedData implements Parcelable {
    public static final Creator<AutoValue_Email_ExtendedData> CREATOR = new Creator<AutoValue_Email_ExtendedData>() {
        @Override
        public final AutoValue_Email_ExtendedData createFromParcel(Parcel parcel) {
            return new AutoValue_Email_ExtendedData(parcel);
        }

        @Override
        public final AutoValue_Email_ExtendedData[] newArray(int size) {
            return new AutoValue_Email_ExtendedData[size];
        }
    };
    private static final ClassLoader CLASS_LOADER = AutoValue_Email_ExtendedData.class.getClassLoader();

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // Boxed through writeValue, so the reader must unbox a Boolean from readValue rather than
        // read a raw int.
        out.writeValue(Boolean.valueOf(this.doesSmtpServerSupportTls));
        // Security data is nullable; a leading byte of 1 means a parcelable follows, and 0 means
        // the reader supplies null.
        if (this.emailSecurityData == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(this.emailSecurityData, 0);
        }
        // The state goes out as its numeric value field and comes back through
        // InternalExternalState.forNumber, so the number, not the enum ordinal, must stay stable.
        out.writeInt(this.internalExternalState.value);
    }

    public AutoValue_Email_ExtendedData(boolean doesSmtpServerSupportTls, Email$EmailSecurityData emailSecurityData, InternalExternalState internalExternalState) {
        super(doesSmtpServerSupportTls, emailSecurityData, internalExternalState);
    }

    public AutoValue_Email_ExtendedData(Parcel in) {
        this(((Boolean) in.readValue(CLASS_LOADER)).booleanValue(), in.readByte() == 1 ? (Email$EmailSecurityData) in.readParcelable(CLASS_LOADER) : null, InternalExternalState.forNumber(in.readInt()));
    }
}
