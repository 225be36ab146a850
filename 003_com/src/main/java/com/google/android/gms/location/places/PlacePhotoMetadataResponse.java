/*
 * Deprecated Response wrapper around a PlacePhotoMetadataResult. getPhotoMetadata returns the
 * result's buffer, which is null when the result was built without a DataHolder.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Response;

@Deprecated
public class PlacePhotoMetadataResponse extends Response<PlacePhotoMetadataResult> {
    public PlacePhotoMetadataResponse() {}

    PlacePhotoMetadataResponse(PlacePhotoMetadataResult placePhotoMetadataResult) {
        super(placePhotoMetadataResult);
    }

    public PlacePhotoMetadataBuffer getPhotoMetadata() {
        return getResult().getPhotoMetadata();
    }
}
