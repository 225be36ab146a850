/*
 * Stores the given context in a public field and adds no other state or behaviour; its interface
 * declares no methods to implement.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlag$BuilderFactory;

/** The flag builder factory over the given context. */
@Deprecated
public final class GcorePhenotypeFlagImpl$BuilderFactory implements GcorePhenotypeFlag$BuilderFactory {
    public final Context context;

    public GcorePhenotypeFlagImpl$BuilderFactory(Context context) {
        this.context = context;
    }
}
