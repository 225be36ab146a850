/*
 * Freezable, parcelable view of one phone entry: its metadata, its type and its value text.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

public interface Phone extends Freezable<Phone>, Parcelable {
    PersonFieldMetadata getMetadata();

    String getType();

    String getValue();
}
