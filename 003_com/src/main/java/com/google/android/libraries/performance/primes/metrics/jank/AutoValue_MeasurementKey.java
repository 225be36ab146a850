/*
 * Immutable key of a jank measurement: the raw event name, its NoPiiString form and whether it
 * belongs to an activity, each stored as given.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.NoPiiString;

final class AutoValue_MeasurementKey extends MeasurementKey {
    private final String rawStringEventName;
    private final NoPiiString noPiiEventName;
    private final boolean isActivity;

    AutoValue_MeasurementKey(String rawStringEventName, NoPiiString noPiiEventName, boolean isActivity) {
        this.rawStringEventName = rawStringEventName;
        this.noPiiEventName = noPiiEventName;
        this.isActivity = isActivity;
    }

    @Override
    public NoPiiString noPiiEventName() {
        return noPiiEventName;
    }

    @Override
    public String rawStringEventName() {
        return rawStringEventName;
    }

    @Override
    public boolean isActivity() {
        return isActivity;
    }

    @Override
    public String toString() {
        // The name part comes from the base type's stringValue(), followed by the activity flag.
        return "MeasurementKey{" + stringValue() + ", isActivity=" + isActivity + "}";
    }
}
