/*
 * Collects the Play services APIs and connection-failure listeners a client needs, then builds the
 * client. Each add call passes its argument to the one GoogleApiClient$Builder made in the
 * constructor and returns this builder for chaining, so every add must come before build. build
 * hands the resulting Play services client, with the same context, to a new
 * BaseGcoreGoogleApiClientImpl.
 */
package com.google.android.libraries.gcoreclient.common.api.impl;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.common.api.GcoreApi;
import com.google.android.libraries.gcoreclient.common.api.GcoreApi$GcoreApiOptions$GcoreHasOptions;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$GcoreOnConnectionFailedListener;

/** Builds a {@link BaseGcoreGoogleApiClientImpl} over a Play services client builder. */
public final class GcoreGoogleApiClientImpl$Builder implements GcoreGoogleApiClient$Builder {
    private final Context context;
    /**
     * The single Play services builder every add call feeds; it is made from the same context kept
     * above.
     */
    private final GoogleApiClient$Builder builder;

    public GcoreGoogleApiClientImpl$Builder(Context context) {
        this.context = context;
        this.builder = new GoogleApiClient$Builder(context);
    }

    @Override
    public GcoreGoogleApiClient$Builder addApi(GcoreApi<? extends Object> gcoreApi) {
        // Unwraps the gcore API to its Play services Api; this overload is for APIs added without
        // options.
        builder.addApi(gcoreApi.getApi());
        return this;
    }

    @Override
    public GcoreGoogleApiClient$Builder addApi(GcoreApi<? extends GcoreApi$GcoreApiOptions$GcoreHasOptions> gcoreApi,
            GcoreApi$GcoreApiOptions$GcoreHasOptions gcoreHasOptions) {
        builder.addApi(gcoreApi.getApi(), gcoreHasOptions.getOptions());
        return this;
    }

    @Override
    public GcoreGoogleApiClient$Builder addOnConnectionFailedListener(
            GcoreGoogleApiClient$GcoreOnConnectionFailedListener listener) {
        // The gcore listener is converted by BaseGcoreGoogleApiClientImpl.wrap before Play
        // services receives it.
        builder.addOnConnectionFailedListener(BaseGcoreGoogleApiClientImpl.wrap(listener));
        return this;
    }

    @Override
    public GcoreGoogleApiClient build() {
        // Each call builds a new Play services client from the APIs and listeners gathered so far.
        return new BaseGcoreGoogleApiClientImpl(context, builder.build());
    }
}
