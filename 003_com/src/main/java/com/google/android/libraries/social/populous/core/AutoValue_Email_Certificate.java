/*
 * Parcels an email certificate as its metadata, its status and a configuration name, in that
 * order. The Parcel constructor reads the same three values back in the same order.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Email_Certificate extends $AutoValue_Email_Certificate implements Parcelable {
    public static final Creator<AutoValue_Email_Certificate> CREATOR = new Creator<AutoValue_Email_Certificate>() {
        public final AutoValue_Email_Certificate createFromParcel(Parcel in) {
            return new AutoValue_Email_Certificate(in);
        }

        public final AutoValue_Email_Certificate[] newArray(int size) {
            return new AutoValue_Email_Certificate[size];
        }
    };
    private static final ClassLoader CLASS_LOADER = AutoValue_Email_Certificate.class.getClassLoader();

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // Both nested objects go through writeParcelable, which records their class name so
        // readParcelable with CLASS_LOADER can recreate them; a null is written as null and read
        // back as null.
        out.writeParcelable(this.metadata, 0);
        out.writeParcelable(this.status, 0);
        out.writeString(this.configurationName);
    }

    public AutoValue_Email_Certificate(PersonFieldMetadata metadata, Email$Certificate$CertificateStatus status, String configurationName) {
        super(metadata, status, configurationName);
    }

    public AutoValue_Email_Certificate(Parcel in) {
        this((PersonFieldMetadata) in.readParcelable(CLASS_LOADER), (Email$Certificate$CertificateStatus) in.readParcelable(CLASS_LOADER), in.readString());
    }
}
