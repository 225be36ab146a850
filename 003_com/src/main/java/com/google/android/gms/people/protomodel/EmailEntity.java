/*
 * Holds one email address of a person with its metadata, sending the pair across a Parcel as
 * SafeParcel fields 2 and 3 for EmailCreator to read back. equals compares against any Email
 * through its getters, and hashCode hashes the same two values, so equal entities hash alike.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * An email address of a person, with per-field metadata (the person entity lists them under id
 * 11).
 */
public class EmailEntity extends AbstractSafeParcelable implements Email {
    public static final Parcelable.Creator<EmailEntity> CREATOR = new EmailCreator();
    public final PersonFieldMetadataEntity mMetadata;
    public final String mValue;

    public EmailEntity(PersonFieldMetadataEntity metadata, String value) {
        this.mMetadata = metadata;
        this.mValue = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails this test and returns false before the identity check is reached.
        if (!(obj instanceof Email)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Email other = (Email) obj;
        // Both parts are compared with Objects.equal, which accepts nulls, so a null address
        // equals only another null address.
        return Objects.equal(getMetadata(), other.getMetadata()) && Objects.equal(getValue(), other.getValue());
    }

    @Override
    public final Email freeze() {
        throw null;
    }

    @Override
    public final PersonFieldMetadata getMetadata() {
        return this.mMetadata;
    }

    @Override
    public final String getValue() {
        return this.mValue;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares.
        return Arrays.hashCode(new Object[]{getMetadata(), getValue()});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PersonFieldMetadataEntity personFieldMetadataEntity = this.mMetadata;
        // The header is opened before the first field and closed after the last, so both fields
        // fall inside the object a reader bounds.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, personFieldMetadataEntity, i);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, this.mValue);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
