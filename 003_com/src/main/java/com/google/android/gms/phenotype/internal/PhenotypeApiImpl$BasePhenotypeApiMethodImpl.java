/*
 * Common base for Phenotype API calls with any Result type; its constructor binds each call to
 * Phenotype.API and the given GoogleApiClient before the superclass takes over.
 */
package com.google.android.gms.phenotype.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.phenotype.Phenotype;

abstract class PhenotypeApiImpl$BasePhenotypeApiMethodImpl<R extends Result> extends BaseImplementation$ApiMethodImpl<R, zzam> {
    public PhenotypeApiImpl$BasePhenotypeApiMethodImpl(GoogleApiClient client) {
        super(Phenotype.API, client);
    }
}
