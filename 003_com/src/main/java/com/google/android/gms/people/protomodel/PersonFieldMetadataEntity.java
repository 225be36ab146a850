/*
 * Parcelable holder of one field's metadata: a boxed container value and a boxed primary flag,
 * either of which may be null. Equality and hashing use both values through the getters.
 * writeToParcel stores them under field ids 3 and 4 inside an object header.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public class PersonFieldMetadataEntity extends AbstractSafeParcelable implements PersonFieldMetadata {
    /**
     * Rebuilds instances from a parcel and has to read ids 3 and 4 as they are written below.
     */
    public static final Parcelable.Creator<PersonFieldMetadataEntity> CREATOR = new PersonFieldMetadataCreator();
    public final Integer mContainer;
    public final Boolean mPrimary;

    public PersonFieldMetadataEntity(Integer container, Boolean primary) {
        this.mContainer = container;
        this.mPrimary = primary;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any PersonFieldMetadata implementation. Objects.equal treats two nulls as equal,
        // so two entries with no container and no primary flag compare equal.
        if (!(obj instanceof PersonFieldMetadata)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        PersonFieldMetadata personFieldMetadata = (PersonFieldMetadata) obj;
        return Objects.equal(getContainer(), personFieldMetadata.getContainer()) && Objects.equal(getPrimary(), personFieldMetadata.getPrimary());
    }

    @Override
    public final PersonFieldMetadata freeze() {
        throw null;
    }

    @Override
    public final Integer getContainer() {
        return this.mContainer;
    }

    @Override
    public final Boolean getPrimary() {
        return this.mPrimary;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getContainer(), getPrimary()});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Integer container = this.mContainer;
        // The returned position goes to finishVariableData, which fills in the object's length
        // after both fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntegerObject$ar$ds(parcel, 3, container);
        SafeParcelWriter.writeBooleanObject$ar$ds(parcel, 4, this.mPrimary);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
