/*
 * Parcelable photo that holds field metadata and a URL, and backs both the photo list and the
 * background-photo list of PersonEntity. Equality and hashing use both values through the getters.
 * writeToParcel stores the metadata as a nested parcelable under id 2 and the URL under id 3.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public class PhotoEntity extends AbstractSafeParcelable implements Photo {
    public static final Parcelable.Creator<PhotoEntity> CREATOR = new PhotoCreator();
    public final PersonFieldMetadataEntity mMetadata;
    public final String mUrl;

    public PhotoEntity(PersonFieldMetadataEntity metadata, String url) {
        this.mMetadata = metadata;
        this.mUrl = url;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any Photo implementation with equal metadata and URL; a null value compares
        // equal only to null.
        if (!(obj instanceof Photo)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Photo photo = (Photo) obj;
        return Objects.equal(getMetadata(), photo.getMetadata()) && Objects.equal(getUrl(), photo.getUrl());
    }

    @Override
    public final Photo freeze() {
        throw null;
    }

    @Override
    public final PersonFieldMetadata getMetadata() {
        return this.mMetadata;
    }

    @Override
    public final String getUrl() {
        return this.mUrl;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getMetadata(), getUrl()});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PersonFieldMetadataEntity personFieldMetadataEntity = this.mMetadata;
        // The object header marks where this photo's data starts, and finishVariableData writes
        // its length so a reader can find where the photo ends.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, personFieldMetadataEntity, i);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, this.mUrl);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
