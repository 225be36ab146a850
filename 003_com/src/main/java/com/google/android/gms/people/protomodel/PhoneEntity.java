/*
 * Parcelable phone entry that holds metadata, a value and a type. Equality and hashing compare all
 * three through the getters, so it can match any Phone implementation with equal parts.
 * writeToParcel writes metadata, value and type under ids 2, 3 and 4.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public class PhoneEntity extends AbstractSafeParcelable implements Phone {
    public static final Parcelable.Creator<PhoneEntity> CREATOR = new PhoneCreator();
    public final PersonFieldMetadataEntity mMetadata;
    public final String mType;
    public final String mValue;

    /**
     * Value comes before type in this parameter list, so callers must pass them in that order.
     */
    public PhoneEntity(PersonFieldMetadataEntity metadata, String value, String type) {
        this.mMetadata = metadata;
        this.mValue = value;
        this.mType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Phone implementation may compare equal, and a null metadata equals only another null
        // metadata.
        if (!(obj instanceof Phone)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Phone phone = (Phone) obj;
        return Objects.equal(getMetadata(), phone.getMetadata()) && Objects.equal(getValue(), phone.getValue()) && Objects.equal(getType(), phone.getType());
    }

    @Override
    public final Phone freeze() {
        throw null;
    }

    @Override
    public final PersonFieldMetadata getMetadata() {
        return this.mMetadata;
    }

    @Override
    public final String getType() {
        return this.mType;
    }

    @Override
    public final String getValue() {
        return this.mValue;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values in the same order that equals compares, so equal phones
        // hash alike.
        return Arrays.hashCode(new Object[]{getMetadata(), getValue(), getType()});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PersonFieldMetadataEntity personFieldMetadataEntity = this.mMetadata;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The metadata is written as a nested parcelable, and the caller's flags are passed
        // through to it.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, personFieldMetadataEntity, i);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, this.mValue);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 4, this.mType);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
