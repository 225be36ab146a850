/*
 * Supplies a GcoreClearcutLoggerFactory through a static method that builds a new
 * GcoreClearcutLoggerFactoryImpl on each call and passes it through Dagger's non-null check.
 */
package com.google.android.libraries.gcoreclient.clearcut.impl;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GcoreClearcutDaggerModule_GetGcoreClearcutLoggerApiFactoryFactory implements Factory {
    public static GcoreClearcutLoggerFactory getGcoreClearcutLoggerApiFactory() {
        return Preconditions.checkNotNull(new GcoreClearcutLoggerFactoryImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public final Object get() {
        throw null;
    }
}
