package com.google.android.libraries.gcoreclient.phenotype.impl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.phenotype.Phenotype;
import com.google.android.libraries.gcoreclient.common.api.GcoreApi;
import com.google.android.libraries.gcoreclient.common.api.support.BaseGcoreApi;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;

/**
 * Exposes the Play services Phenotype API; getApi always returns the same static Phenotype.API.
 */
@Deprecated
public final class PhenotypeApiImpl implements BaseGcoreApi, GcoreApi, PhenotypeApi {
    @Override // com.google.android.libraries.gcoreclient.common.api.GcoreApi
    public final Api getApi() {
        return Phenotype.API;
    }
}
