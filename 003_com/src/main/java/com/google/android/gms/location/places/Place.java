package com.google.android.gms.location.places;

import com.google.android.gms.common.data.Freezable;

/** A place: its name, and a copy that outlives the buffer it came from. */
public interface Place extends Freezable<Place> {
    CharSequence getName();
}
