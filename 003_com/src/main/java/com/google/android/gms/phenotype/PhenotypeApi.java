/*
 * Declares one deprecated registration call taking a name, a number and a name array, and
 * returning a pending Status.
 */
package com.google.android.gms.phenotype;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

@Deprecated
public interface PhenotypeApi {
    public abstract PendingResult<Status> register$ar$ds$5daffcda_0(GoogleApiClient client, String name, int number, String names[]);
}
