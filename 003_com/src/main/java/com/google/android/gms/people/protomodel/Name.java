package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

/**
 * A person's name entry of a person, with per-field metadata (the person entity holds a list of
 * them).
 */
public interface Name extends Freezable<Name>, Parcelable {
    PersonFieldMetadata getMetadata();

    String getDisplayName();
}
