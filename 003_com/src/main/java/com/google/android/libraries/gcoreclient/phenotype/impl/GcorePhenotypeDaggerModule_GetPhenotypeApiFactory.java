/*
 * Dagger provider for PhenotypeApi. The static getPhenotypeApi builds a fresh PhenotypeApiImpl on
 * every call and passes it through the non-null check required of @Provides methods.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GcorePhenotypeDaggerModule_GetPhenotypeApiFactory implements Factory {

    public static PhenotypeApi getPhenotypeApi() {
        return Preconditions.checkNotNull(new PhenotypeApiImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
