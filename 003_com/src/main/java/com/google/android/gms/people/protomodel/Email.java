package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

/**
 * An email address entry of a person, with per-field metadata (the person entity holds a list of
 * them).
 */
public interface Email extends Freezable<Email>, Parcelable {
    PersonFieldMetadata getMetadata();

    String getValue();
}
