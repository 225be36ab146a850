package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

/**
 * A birthday entry of a person, with per-field metadata (the person entity holds a list of them).
 */
public interface Birthday extends Freezable<Birthday>, Parcelable {
    PersonFieldMetadata getMetadata();

    String getDate();
}
