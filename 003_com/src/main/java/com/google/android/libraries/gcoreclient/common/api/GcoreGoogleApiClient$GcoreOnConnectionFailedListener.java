package com.google.android.libraries.gcoreclient.common.api;

import com.google.android.libraries.gcoreclient.common.api.support.BaseGcoreConnectionResult;

/** Told when a client could not connect. */
public interface GcoreGoogleApiClient$GcoreOnConnectionFailedListener {
    void onConnectionFailed$ar$class_merging(BaseGcoreConnectionResult connectionResult);
}
