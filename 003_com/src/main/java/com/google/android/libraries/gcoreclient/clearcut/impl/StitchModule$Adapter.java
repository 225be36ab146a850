/*
 * Registers the four Clearcut interfaces in a stitch binder, one static method per interface. Each
 * binding is keyed by the interface's class, and each call creates a new instance of its
 * implementation. The string constants give those same interfaces' class names.
 */
package com.google.android.libraries.gcoreclient.clearcut.impl;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutApi$Builder;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;
import com.google.android.libraries.gcoreclient.clearcut.GcoreCountersBucketAliasFactory;
import com.google.android.libraries.gcoreclient.clearcut.GcoreCountersFactory;
import com.google.android.libraries.stitch.binder.Binder;

/**
 * Binds each Clearcut interface to a fresh implementation keyed by its class; the string constants
 * hold those interfaces' class names.
 */
public final class StitchModule$Adapter {
    /**
     * Computed from the class objects, so the names match the keys the bind methods use.
     */
    public static final String GCORECLEARCUTAPI_BUILDER = GcoreClearcutApi$Builder.class.getName();
    public static final String GCORECLEARCUTLOGGERFACTORY = GcoreClearcutLoggerFactory.class.getName();
    public static final String GCORECOUNTERSBUCKETALIASFACTORY = GcoreCountersBucketAliasFactory.class.getName();
    public static final String GCORECOUNTERSFACTORY = GcoreCountersFactory.class.getName();

    public static void bindGcoreClearcutApi_Builder$ar$ds(Binder binder) {
        binder.bindKeyValue(GcoreClearcutApi$Builder.class, new GcoreClearcutApiImpl$Builder());
    }

    public static void bindGcoreClearcutLoggerFactory$ar$ds(Binder binder) {
        binder.bindKeyValue(GcoreClearcutLoggerFactory.class, new GcoreClearcutLoggerFactoryImpl());
    }

    public static void bindGcoreCountersBucketAliasFactory$ar$ds(Binder binder) {
        binder.bindKeyValue(GcoreCountersBucketAliasFactory.class, new GcoreCountersBucketAliasFactoryImpl());
    }

    public static void bindGcoreCountersFactory$ar$ds(Binder binder) {
        binder.bindKeyValue(GcoreCountersFactory.class, new GcoreCountersFactoryImpl());
    }
}
