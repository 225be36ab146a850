package com.google.android.gms.people;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Loading is asynchronous: the call returns a PendingResult, and the owners arrive when it
 * completes.
 */
public interface Graph {

    /**
     * Loads the owners.
     *
     * @param client  the GoogleApiClient to use
     * @param options which owners to load
     */
    PendingResult<Graph$LoadOwnersResult> loadOwners(GoogleApiClient client, Graph$LoadOwnersOptions options);
}
