/*
 * Supplies a Phenotype by passing the Phenotype$Factory from
 * GcorePhenotypeDaggerModule_GetPhenotypeFactoryFactory to
 * DaggerExperimentsModule.providePhenotype. A null result throws NullPointerException instead of
 * being returned.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.gcoreclient.phenotype.Phenotype;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype$Factory;
import com.google.android.libraries.gcoreclient.phenotype.impl.GcorePhenotypeDaggerModule_GetPhenotypeFactoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerExperimentsModule_ProvidePhenotypeFactory implements Factory {

    /**
     * Needs no arguments, because it builds the factory itself before delegating to
     * providePhenotype.
     */
    public static final Phenotype getPhenotype() {
        return providePhenotype(GcorePhenotypeDaggerModule_GetPhenotypeFactoryFactory.getPhenotypeFactory());
    }

    public final Object get() {
        throw null;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message if the module
     * method returns null.
     */
    public static Phenotype providePhenotype(Phenotype$Factory factory) {
        return Preconditions.checkNotNull(DaggerExperimentsModule.providePhenotype(factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
