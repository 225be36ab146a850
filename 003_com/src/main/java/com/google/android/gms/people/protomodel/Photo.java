/*
 * Freezable, parcelable view of one photo: its field metadata and its URL.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

public interface Photo extends Freezable<Photo>, Parcelable {
    PersonFieldMetadata getMetadata();

    String getUrl();
}
