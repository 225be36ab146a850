/*
 * Registers the common API implementations with a Stitch Binder, one static method per interface.
 * Each method calls bindKeyValue with the interface class as key and a newly made implementation
 * as value.
 */
package com.google.android.libraries.gcoreclient.common.api.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$BuilderFactory;
import com.google.android.libraries.gcoreclient.common.api.GcoreScope$Builder;
import com.google.android.libraries.stitch.binder.Binder;

/**
 * Binds each common API interface to a fresh implementation keyed by its class; the string
 * constants hold those interfaces' class names.
 */
public final class StitchModule$Adapter {
    /**
     * Each constant equals getName of the class used as a key in the bind methods below.
     */
    public static final String GCOREGOOGLEAPICLIENT_BUILDER = GcoreGoogleApiClient$Builder.class.getName();
    public static final String GCOREGOOGLEAPICLIENT_BUILDERFACTORY = GcoreGoogleApiClient$BuilderFactory.class.getName();
    public static final String GCORESCOPE_BUILDER = GcoreScope$Builder.class.getName();

    public static void bindGcoreGoogleApiClient_Builder(Context context, Binder binder) {
        // The value is a single builder made here from the context. The factory bound below
        // instead makes a new builder on each newBuilder call.
        binder.bindKeyValue(GcoreGoogleApiClient$Builder.class, new GcoreGoogleApiClientImpl$Builder(context));
    }

    public static void bindGcoreGoogleApiClient_BuilderFactory$ar$ds(Binder binder) {
        binder.bindKeyValue(GcoreGoogleApiClient$BuilderFactory.class, new GcoreGoogleApiClientImpl$BuilderFactory());
    }

    public static void bindGcoreScope_Builder$ar$ds(Binder binder) {
        binder.bindKeyValue(GcoreScope$Builder.class, new GcoreScopeImpl$Builder());
    }
}
