/*
 * Puts off building a PhenotypeClient until get() is called and holds only the Context until then.
 * Each get() returns a new client, so a caller that wants one shared instance has to memoize this
 * supplier.
 */
package com.google.android.libraries.social.populous.dependencies.phenotype;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.phenotype.Phenotype;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.common.base.Supplier;

/** Supplier that creates a {@link PhenotypeClient}. */
public final class DaggerPhenotypeModule$$ExternalSyntheticLambda0 implements Supplier<PhenotypeClient> {
    public final Context context;

    public DaggerPhenotypeModule$$ExternalSyntheticLambda0(Context context) {
        this.context = context;
    }

    @Override
    public PhenotypeClient get() {
        Api api = Phenotype.API;
        return new PhenotypeClient(context);
    }
}
