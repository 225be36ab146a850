/*
 * Marks the Phenotype API as a GcoreApi; PhenotypeApiImpl is the implementation bound and
 * provided.
 */
package com.google.android.libraries.gcoreclient.phenotype;

import com.google.android.libraries.gcoreclient.common.api.GcoreApi;

@Deprecated
public interface PhenotypeApi<O> extends GcoreApi<O> {
}
