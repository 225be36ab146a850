/*
 * Dagger provider for Phenotype$Factory. The static getPhenotypeFactory builds a new
 * PhenotypeImpl$Factory on every call and returns it after the non-null check required of
 * @Provides methods.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

import com.google.android.libraries.gcoreclient.phenotype.Phenotype$Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GcorePhenotypeDaggerModule_GetPhenotypeFactoryFactory implements Factory {

    public static Phenotype$Factory getPhenotypeFactory() {
        return Preconditions.checkNotNull(new PhenotypeImpl$Factory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
