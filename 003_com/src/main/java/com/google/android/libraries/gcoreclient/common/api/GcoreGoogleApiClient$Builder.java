/*
 * Fluent builder for a GcoreGoogleApiClient, where the add methods return the builder so calls
 * chain before build.
 */
package com.google.android.libraries.gcoreclient.common.api;

public interface GcoreGoogleApiClient$Builder {
    GcoreGoogleApiClient$Builder addApi(GcoreApi<? extends Object> gcoreApi);

    /**
     * This overload is for APIs that take an options object, passed alongside the API.
     */
    GcoreGoogleApiClient$Builder addApi(GcoreApi<? extends GcoreApi$GcoreApiOptions$GcoreHasOptions> gcoreApi,
            GcoreApi$GcoreApiOptions$GcoreHasOptions gcoreHasOptions);

    GcoreGoogleApiClient$Builder addOnConnectionFailedListener(GcoreGoogleApiClient$GcoreOnConnectionFailedListener gcoreOnConnectionFailedListener);

    GcoreGoogleApiClient build();
}
