/*
 * Names the two location service features, each a Feature with version 1; ALL_FEATURES holds both.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.Feature;

/** The location service's capabilities that clients ask for. */
public final class Features {
    public static final Feature GOOGLE_LOCATION_ACCURACY_ENABLED = new Feature("google_location_accuracy_enabled", 1L);
    public static final Feature LOCATION_ENABLED = new Feature("location_enabled", 1L);
    public static final Feature[] ALL_FEATURES = {GOOGLE_LOCATION_ACCURACY_ENABLED, LOCATION_ENABLED};

    private Features() {}
}
