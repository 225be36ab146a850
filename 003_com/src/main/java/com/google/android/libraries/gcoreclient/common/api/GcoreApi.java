package com.google.android.libraries.gcoreclient.common.api;

import com.google.android.gms.common.api.Api;

/** A Play services API that a client can be built with; O is its options type. */
@Deprecated
public interface GcoreApi<O> {
    Api getApi();
}
