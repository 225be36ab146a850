/*
 * Supplies a phenotype flag builder factory only through the static method, which wraps the given
 * Context in a new GcorePhenotypeFlagImpl$BuilderFactory and returns it after a non-null check;
 * the instance get() always throws NoSuchMethodError.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlag$BuilderFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcorePhenotypeDaggerModule_GetPhenotypeFlagBuilderFactoryFactory implements Provider {
    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }

    public static GcorePhenotypeFlag$BuilderFactory proxyGetPhenotypeFlagBuilderFactory(Context context) {
        // Each call builds a fresh factory instance, so callers do not share one.
        return Preconditions.checkNotNull(new GcorePhenotypeFlagImpl$BuilderFactory(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
