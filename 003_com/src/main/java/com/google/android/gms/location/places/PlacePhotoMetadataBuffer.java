/*
 * Deprecated buffer that gives indexed access to photo metadata rows held in a DataHolder.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.internal.PlacePhotoMetadataRef;

@Deprecated
public class PlacePhotoMetadataBuffer extends AbstractDataBuffer<PlacePhotoMetadata> {
    public PlacePhotoMetadataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public PlacePhotoMetadata get(int position) {
        // Each call returns a new PlacePhotoMetadataRef over the shared holder at this row
        // position; nothing is cached between calls.
        return new PlacePhotoMetadataRef(this.mDataHolder, position);
    }
}
