package com.google.android.libraries.gcoreclient.common.api;

import android.content.Context;

/** Makes a new client builder for each client. */
public interface GcoreGoogleApiClient$BuilderFactory {
    GcoreGoogleApiClient$Builder newBuilder(Context context);
}
