/*
 * Holds one birthday of a person, a metadata object plus a date string, and sends it across a
 * Parcel as SafeParcel fields 2 and 3, the ids BirthdayCreator reads back. equals and hashCode
 * work on the same pair through the getters, so this entity equals any Birthday whose metadata and
 * date are equal.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * A birthday of a person as the server writes its date, with per-field metadata (the person entity
 * lists them under id 9).
 */
public class BirthdayEntity extends AbstractSafeParcelable implements Birthday {
    public static final Parcelable.Creator<BirthdayEntity> CREATOR = new BirthdayCreator();
    public final PersonFieldMetadataEntity mMetadata;
    public final String mDate;

    public BirthdayEntity(PersonFieldMetadataEntity metadata, String date) {
        this.mMetadata = metadata;
        this.mDate = date;
    }

    @Override
    public final boolean equals(Object obj) {
        // This test runs before the identity check, so null and non-Birthday objects return false.
        // Another Birthday implementation can still compare equal.
        if (!(obj instanceof Birthday)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Birthday other = (Birthday) obj;
        // Objects.equal treats two nulls as equal, so an entity with no metadata matches another
        // entity that also has none.
        return Objects.equal(getMetadata(), other.getMetadata()) && Objects.equal(getDate(), other.getDate());
    }

    @Override
    public final Birthday freeze() {
        throw null;
    }

    @Override
    public final PersonFieldMetadata getMetadata() {
        return this.mMetadata;
    }

    @Override
    public final String getDate() {
        return this.mDate;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares.
        return Arrays.hashCode(new Object[]{getMetadata(), getDate()});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PersonFieldMetadataEntity personFieldMetadataEntity = this.mMetadata;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The metadata is written with the caller's flags. Id 1 is never written.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, personFieldMetadataEntity, i);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, this.mDate);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
