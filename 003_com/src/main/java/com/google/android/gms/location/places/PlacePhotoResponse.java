/*
 * Deprecated Response wrapper around a PlacePhotoResult; getBitmap returns the bitmap of the
 * result it wraps.
 */
package com.google.android.gms.location.places;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.Response;

@Deprecated
public class PlacePhotoResponse extends Response<PlacePhotoResult> {
    public PlacePhotoResponse() {}

    PlacePhotoResponse(PlacePhotoResult placePhotoResult) {
        super(placePhotoResult);
    }

    public Bitmap getBitmap() {
        return getResult().getBitmap();
    }
}
