/*
 * Gives each client its own builder: every newBuilder call makes a fresh
 * GcoreGoogleApiClientImpl$Builder over the given context, so APIs and listeners added for one
 * client never reach another.
 */
package com.google.android.libraries.gcoreclient.common.api.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$BuilderFactory;

/** Makes a new {@link GcoreGoogleApiClientImpl$Builder} for each client. */
public final class GcoreGoogleApiClientImpl$BuilderFactory implements GcoreGoogleApiClient$BuilderFactory {
    @Override
    public GcoreGoogleApiClient$Builder newBuilder(Context context) {
        return new GcoreGoogleApiClientImpl$Builder(context);
    }
}
