/*
 * Adapts a GcoreGoogleApiClient into a GcorePeopleClient for people calls that need one.
 */
package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;

public interface GcorePeopleClient$ClientConverter {
    GcorePeopleClient fromGcoreGoogleApiClient(GcoreGoogleApiClient gcoreGoogleApiClient);
}
