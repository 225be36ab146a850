/*
 * Supplies the people API handle and its options for a client id, the exact pair that the
 * builder's options-taking addApi overload accepts.
 */
package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.gcoreclient.common.api.GcoreApi;
import com.google.android.libraries.gcoreclient.common.api.GcoreApi$GcoreApiOptions$GcoreHasOptions;

public interface GcorePeopleClient$ClientUtil {
    GcoreApi<? extends GcoreApi$GcoreApiOptions$GcoreHasOptions> getPeopleApi1P();

    GcoreApi$GcoreApiOptions$GcoreHasOptions getPeopleApi1POptions(int clientId);
}
