/*
 * The two ways photo results come back: one call carries an image result and the other a metadata
 * result.
 */
package com.google.android.gms.location.places.internal;

import android.os.IInterface;

import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

/** The calls of the IPhotosCallbacks binder interface. */
public interface IPhotosCallbacks extends IInterface {
    void onPhotoImageAvailable(PlacePhotoResult placePhotoResult);
    void onPhotoMetadataAvailable(PlacePhotoMetadataResult placePhotoMetadataResult);
}
