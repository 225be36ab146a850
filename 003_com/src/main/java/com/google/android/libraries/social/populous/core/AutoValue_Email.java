/*
 * Writes an email contact field to a Parcel and restores it from one. The field holds the value
 * text, its metadata, an optional type label, name and photo, optional extended data and a list of
 * certificates. Each optional field is written as a presence byte, followed by the value only when
 * present. On read, the flag chooses between the value and null, and Optional.fromNullable turns
 * null back into absent. The write order in writeToParcel and the read order in the Parcel
 * constructor must match field for field.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class AutoValue_Email extends $AutoValue_Email implements Parcelable {
    public static final Creator<AutoValue_Email> CREATOR = new Creator<AutoValue_Email>() {
        public final AutoValue_Email createFromParcel(Parcel in) {
            return new AutoValue_Email(in);
        }

        public final AutoValue_Email[] newArray(int size) {
            return new AutoValue_Email[size];
        }
    };
    private static final ClassLoader CLASS_LOADER = AutoValue_Email.class.getClassLoader();

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // The character sequence is stored and read back as a String, so a non-String CharSequence
        // type does not survive the round trip.
        out.writeString(this.value.toString());
        out.writeParcelable(this.metadata, 0);
        out.writeByte(this.typeLabel.isPresent() ? (byte) 1 : (byte) 0);
        if (this.typeLabel.isPresent()) {
            out.writeString((String) this.typeLabel.get());
        }
        out.writeByte(this.name.isPresent() ? (byte) 1 : (byte) 0);
        if (this.name.isPresent()) {
            out.writeParcelable((Parcelable) this.name.get(), 0);
        }
        out.writeByte(this.photo.isPresent() ? (byte) 1 : (byte) 0);
        if (this.photo.isPresent()) {
            out.writeParcelable((Parcelable) this.photo.get(), 0);
        }
        // extendedData is a plain nullable reference rather than an Optional, so its flag comes
        // from a null check.
        if (this.extendedData == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(this.extendedData, 0);
        }
        // Certificates go out as a typed array. The reader rebuilds them with the certificate
        // CREATOR and copies them into an ImmutableList, so an empty list comes back empty.
        out.writeTypedArray((AutoValue_Email_Certificate[]) this.certificates.toArray(new AutoValue_Email_Certificate[0]), 0);
    }

    public AutoValue_Email(CharSequence value, PersonFieldMetadata metadata, Optional typeLabel, Optional name, Optional photo, Email$ExtendedData extendedData, ImmutableList certificates) {
        super(value, metadata, typeLabel, name, photo, extendedData, certificates);
    }

    public AutoValue_Email(Parcel in) {
        this(in.readString(), (PersonFieldMetadata) in.readParcelable(CLASS_LOADER), Optional.fromNullable(in.readByte() == 1 ? in.readString() : null), Optional.fromNullable(in.readByte() == 1 ? (Name) in.readParcelable(CLASS_LOADER) : null), Optional.fromNullable(in.readByte() == 1 ? (Photo) in.readParcelable(CLASS_LOADER) : null), in.readByte() == 1 ? (Email$ExtendedData) in.readParcelable(CLASS_LOADER) : null, ImmutableList.copyOf((Email$Certificate[]) in.createTypedArray(AutoValue_Email_Certificate.CREATOR)));
    }
}
