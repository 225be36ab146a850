/*
 * Adapts the platform PseudonymousId API to the GcoreApi abstraction. getApi returns the shared
 * PseudonymousId.API constant, typed for NoOptions, so clients built from it take no API options.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.pseudonymous.PseudonymousId;
import com.google.android.libraries.gcoreclient.common.api.GcoreApi;
import com.google.android.libraries.gcoreclient.common.api.support.BaseGcoreApi;

@Deprecated
public final class GcorePseudonymousIdApiImpl implements BaseGcoreApi, GcoreApi {
    @Override
    public final Api<Api$ApiOptions$NoOptions> getApi() {
        return PseudonymousId.API;
    }
}
