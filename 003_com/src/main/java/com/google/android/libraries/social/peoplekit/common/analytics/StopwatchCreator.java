/*
 * Parcelable creator that rebuilds Stopwatch objects through Stopwatch's Parcel constructor.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.os.Parcel;
import android.os.Parcelable;

final class StopwatchCreator implements Parcelable.Creator<Stopwatch> {
    StopwatchCreator() {
    }

    public final Stopwatch createFromParcel(Parcel parcel) {
        return new Stopwatch(parcel);
    }

    public final Stopwatch[] newArray(int i) {
        // A negative size is clamped to zero, so an empty array comes back instead of a
        // NegativeArraySizeException.
        return new Stopwatch[Math.max(i, 0)];
    }
}
