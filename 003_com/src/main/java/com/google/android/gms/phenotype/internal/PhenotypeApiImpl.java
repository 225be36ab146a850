/*
 * Implements registration by packing the client, name, number and names into a zze call and
 * returning the PendingResult that client.enqueue gives back.
 */
package com.google.android.gms.phenotype.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.PhenotypeApi;

public final class PhenotypeApiImpl implements PhenotypeApi {
    @Override
    public final PendingResult<Status> register$ar$ds$5daffcda_0(GoogleApiClient client, String name, int number, String names[]) {
        zze call = new zze(client, name, number, names);
        return client.enqueue(call);
    }
}
