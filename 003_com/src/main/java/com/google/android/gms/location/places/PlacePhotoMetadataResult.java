/*
 * Deprecated parcelable Result that pairs a Status with an optional DataHolder of photo metadata.
 * The holder is wrapped once, at construction, in a PlacePhotoMetadataBuffer, and parceling is
 * delegated to PlacePhotoMetadataResultCreator.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public class PlacePhotoMetadataResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<PlacePhotoMetadataResult> CREATOR;
    /**
     * Package-visible raw holder; photosBuffer reads from this same holder.
     */
    final DataHolder photosDataHolder;
    private final PlacePhotoMetadataBuffer photosBuffer;
    private final Status status;

    static {
        CREATOR = new PlacePhotoMetadataResultCreator();
    }

    public PlacePhotoMetadataResult(Status status, DataHolder dataHolder) {
        this.status = status;
        this.photosDataHolder = dataHolder;
        // A null holder gives a null buffer, so callers of getPhotoMetadata must check for null.
        this.photosBuffer = dataHolder == null ? null : new PlacePhotoMetadataBuffer(dataHolder);
    }

    public PlacePhotoMetadataBuffer getPhotoMetadata() {
        return this.photosBuffer;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PlacePhotoMetadataResultCreator.writeToParcel(this, dest, flags);
    }
}
