/*
 * Deprecated owner-loading entry point whose two overloads take the same options and return
 * pending owners, differing only in the client type the caller holds.
 */
package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.GcorePendingResult;

@Deprecated
public interface GcoreGraph {
    @Deprecated
    GcorePendingResult<GcoreLoadOwnersResult> loadOwners(GcoreGoogleApiClient gcoreGoogleApiClient, GcoreLoadOwnersOptions gcoreLoadOwnersOptions);

    @Deprecated
    GcorePendingResult<GcoreLoadOwnersResult> loadOwners(GcorePeopleClient gcorePeopleClient, GcoreLoadOwnersOptions gcoreLoadOwnersOptions);
}
