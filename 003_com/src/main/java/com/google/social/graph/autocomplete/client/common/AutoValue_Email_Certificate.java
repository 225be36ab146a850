/*
 * Carries a certificate across an Android Parcel: optional metadata, an optional status and a
 * configuration name string. The metadata and the status each get a presence byte and are written
 * as nested Parcelables. The name goes last, through writeString. The Parcel constructor reads the
 * same three entries in order and resolves nested classes through CLASS_LOADER.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Email_Certificate extends $AutoValue_Email_Certificate implements Parcelable {

    public static final Parcelable.Creator<AutoValue_Email_Certificate> CREATOR
            = new Parcelable.Creator<AutoValue_Email_Certificate>() {
        @Override
        public AutoValue_Email_Certificate createFromParcel(Parcel in) {
            return new AutoValue_Email_Certificate(in);
        }
        @Override
        public AutoValue_Email_Certificate[] newArray(int size) {
            return new AutoValue_Email_Certificate[size];
        }
    };

    private static final ClassLoader CLASS_LOADER = AutoValue_Email_Certificate.class.getClassLoader();

    public AutoValue_Email_Certificate(
            PersonFieldMetadata metadata,
            Email.Certificate.CertificateStatus status,
            String configurationName) {
        super(metadata, status, configurationName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) ((getMetadata() == null) ? 0 : 1));
        if (getMetadata() != null) {
            dest.writeParcelable((Parcelable) getMetadata(), 0);
        }
        dest.writeByte((byte) ((getStatus() == null) ? 0 : 1));
        if (getStatus() != null) {
            // The status is written together with its class name, so readParcelable later picks
            // that class's CREATOR, such as the one for the certificate-status parcel type.
            dest.writeParcelable((Parcelable) getStatus(), 0);
        }
        // A null configuration name is allowed and reads back as null.
        dest.writeString(getConfigurationName());
    }

    AutoValue_Email_Certificate(Parcel in) {
        // When the metadata is null the stream holds only byte 0 for it, so the next read is the
        // status's presence byte.
        this(
                (in.readByte() == (byte) 1) ? (PersonFieldMetadata) in.readParcelable(CLASS_LOADER) : null,
                (in.readByte() == (byte) 1) ? (Email.Certificate.CertificateStatus) in.readParcelable(CLASS_LOADER) : null,
                in.readString());
    }

}
