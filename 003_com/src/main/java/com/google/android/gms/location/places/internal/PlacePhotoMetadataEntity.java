/*
 * Describes one place photo by its fife URL, maximum size, attributions and an index, and turns
 * that description into a photo request or a ContentValues row. Instances are immutable, so freeze
 * returns the same object and isDataValid reports true. getPhoto and getScaledPhoto both end in
 * GeoDataApiImpl.getPhotoImage, passing this metadata with a target size. Equality and hashing use
 * width, height, URL and attributions but not the index.
 */
package com.google.android.gms.location.places.internal;

import android.content.ContentValues;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.location.places.PlacePhotoMetadata;
import com.google.android.gms.location.places.PlacePhotoResult;
import com.google.android.gms.location.places.Places;

import java.util.Arrays;

public class PlacePhotoMetadataEntity implements PlacePhotoMetadata {
    private final CharSequence attributions;
    private final String fifeUrl;
    private final int index;
    private final int maxHeight;
    private final int maxWidth;

    public PlacePhotoMetadataEntity(String fifeUrl, int maxWidth, int maxHeight, CharSequence attributions) {
        // When no index is given, the entity gets -1.
        this(fifeUrl, maxWidth, maxHeight, attributions, -1);
    }

    @Override
    public PlacePhotoMetadata freeze() {
        return this;
    }

    @Override
    public CharSequence getAttributions() {
        return this.attributions;
    }

    public String getFifeUrl() {
        return this.fifeUrl;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public int getMaxHeight() {
        return this.maxHeight;
    }

    @Override
    public int getMaxWidth() {
        return this.maxWidth;
    }

    public boolean isDataValid() {
        return true;
    }

    public ContentValues toContentValues() {
        // Capacity is sized to PlacesColumns.PHOTO_COLUMNS, but only four keys are filled; the
        // index is not stored, and a null attributions value throws NullPointerException at
        // toString.
        ContentValues photoMetadataEntity = new ContentValues(PlacesColumns.PHOTO_COLUMNS.length);
        photoMetadataEntity.put("photo_fife_url", this.fifeUrl);
        photoMetadataEntity.put("photo_max_width", Integer.valueOf(getMaxWidth()));
        photoMetadataEntity.put("photo_max_height", Integer.valueOf(getMaxHeight()));
        photoMetadataEntity.put("photo_attributions", getAttributions().toString());
        return photoMetadataEntity;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike; two
        // entities that differ only in index, say 0 and 2, are equal and share a hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxWidth), Integer.valueOf(this.maxHeight), this.fifeUrl, this.attributions});
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PlacePhotoMetadataEntity)) {
            return false;
        }
        PlacePhotoMetadataEntity other = (PlacePhotoMetadataEntity) object;
        return other.maxWidth == this.maxWidth && other.maxHeight == this.maxHeight && Objects.equal(other.fifeUrl, this.fifeUrl) && Objects.equal(other.attributions, this.attributions);
    }

    public PlacePhotoMetadataEntity(String fifeUrl, int maxWidth, int maxHeight, CharSequence attributions, int index) {
        this.fifeUrl = fifeUrl;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.attributions = attributions;
        this.index = index;
    }

    @Override
    public PendingResult<PlacePhotoResult> getPhoto(GoogleApiClient googleApiClient) {
        // Requests the photo at its full stored size by passing maxWidth and maxHeight as the
        // target.
        return getScaledPhoto(googleApiClient, getMaxWidth(), getMaxHeight());
    }

    @Override
    public PendingResult<PlacePhotoResult> getScaledPhoto(GoogleApiClient googleApiClient, int width, int height) {
        // Goes through the shared Places.GeoDataApi instance, which has to be a GeoDataApiImpl for
        // the cast to succeed.
        return ((GeoDataApiImpl) Places.GeoDataApi).getPhotoImage(googleApiClient, this, width, height);
    }
}
