/*
 * Carries an email entry across an Android Parcel: a CharSequence value, field metadata, extended
 * data and an immutable list of certificates. Every field is optional on the wire. A presence byte
 * (0 or 1) is written first, and the payload follows only when it is 1. Nested objects are written
 * as Parcelables, and the certificates as a typed array that is rebuilt with
 * AutoValue_Email_Certificate.CREATOR. The Parcel constructor reads each presence byte and then
 * its payload, in the same order.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class AutoValue_Email extends $AutoValue_Email implements Parcelable {

    public static final Parcelable.Creator<AutoValue_Email> CREATOR
            = new Parcelable.Creator<AutoValue_Email>() {
        @Override
        public AutoValue_Email createFromParcel(Parcel in) {
            return new AutoValue_Email(in);
        }
        @Override
        public AutoValue_Email[] newArray(int size) {
            return new AutoValue_Email[size];
        }
    };

    /**
     * readParcelable uses this class loader to resolve the nested metadata and extended-data
     * classes.
     */
    private static final ClassLoader CLASS_LOADER = AutoValue_Email.class.getClassLoader();

    AutoValue_Email(
            CharSequence value,
            PersonFieldMetadata metadata,
            Email.ExtendedData extendedData,
            ImmutableList<Email.Certificate> certificates) {
        super(value, metadata, extendedData, certificates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) ((getValue() == null) ? 0 : 1));
        if (getValue() != null) {
            // The value is written as a String, so any CharSequence that is not a String comes
            // back as a plain String.
            dest.writeString((getValue() != null)? getValue().toString() : "");
        }
        dest.writeByte((byte) ((getMetadata() == null) ? 0 : 1));
        if (getMetadata() != null) {
            // The metadata and the extended data are cast to Parcelable and written together with
            // their class name, which is what lets readParcelable find the matching CREATOR.
            dest.writeParcelable((Parcelable) getMetadata(), 0);
        }
        dest.writeByte((byte) ((getExtendedData() == null) ? 0 : 1));
        if (getExtendedData() != null) {
            dest.writeParcelable((Parcelable) getExtendedData(), 0);
        }
        dest.writeByte((byte) ((getCertificates() == null) ? 0 : 1));
        if (getCertificates() != null) {
            // The list is written as an array of AutoValue_Email_Certificate. An empty list writes
            // presence byte 1 and a zero-length array, and reads back as an empty list, which is
            // different from null.
            dest.writeTypedArray(getCertificates().toArray(new AutoValue_Email_Certificate[0]), 0);
        }
    }

    AutoValue_Email(Parcel in) {
        // Each conditional reads its presence byte before anything else, so a payload is read only
        // when its byte was 1.
        this(
                (in.readByte() == (byte) 1) ? (in.readString()) : null,
                (in.readByte() == (byte) 1) ? (PersonFieldMetadata) in.readParcelable(CLASS_LOADER) : null,
                (in.readByte() == (byte) 1) ? (Email.ExtendedData) in.readParcelable(CLASS_LOADER) : null,
                (in.readByte() == (byte) 1) ? ImmutableList.copyOf(in.createTypedArray(AutoValue_Email_Certificate.CREATOR)) : null);
    }

}
