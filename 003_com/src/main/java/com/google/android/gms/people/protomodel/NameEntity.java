/*
 * Holds one name of a person, a display name plus metadata, and writes the pair to a Parcel as
 * SafeParcel fields 2 and 3, which NameCreator reads back. equals accepts any Name whose metadata
 * and display name match, and hashCode combines those same two values, so the two methods stay
 * consistent.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * A name of a person: its display form, with per-field metadata (the person entity lists them
 * under id 4).
 */
public class NameEntity extends AbstractSafeParcelable implements Name {
    public static final Parcelable.Creator<NameEntity> CREATOR = new NameCreator();
    public final PersonFieldMetadataEntity mMetadata;
    public final String mDisplayName;

    public NameEntity(PersonFieldMetadataEntity metadata, String displayName) {
        this.mMetadata = metadata;
        this.mDisplayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Name)) {
            return false;
        }
        // This point is reached only for Name objects. The shortcut returns true for the same
        // instance without calling the getters.
        if (this == obj) {
            return true;
        }
        Name other = (Name) obj;
        return Objects.equal(getMetadata(), other.getMetadata()) && Objects.equal(getDisplayName(), other.getDisplayName());
    }

    @Override
    public final Name freeze() {
        throw null;
    }

    @Override
    public final PersonFieldMetadata getMetadata() {
        return this.mMetadata;
    }

    @Override
    public final String getDisplayName() {
        return this.mDisplayName;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares.
        return Arrays.hashCode(new Object[]{getMetadata(), getDisplayName()});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The metadata reference is read into a local and written as a nested parcelable under id
        // 2, with the caller's flags.
        PersonFieldMetadataEntity personFieldMetadataEntity = this.mMetadata;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, personFieldMetadataEntity, i);
        // The display name goes under id 3, the id that NameCreator maps back to the display name.
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, this.mDisplayName);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
