package com.google.android.libraries.gcoreclient.common.api;

import com.google.android.gms.common.api.Api$ApiOptions;

/** Options that an API is added to a client with. */
public interface GcoreApi$GcoreApiOptions$GcoreHasOptions {
    Api$ApiOptions getOptions();
}
