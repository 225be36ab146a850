/*
 * Declares a call that, through the given GoogleApiClient, returns a PendingResult. The result
 * extends Result and supplies a PredictedNetworkQuality for the active network.
 */
package com.google.android.gms.herrevad;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface PredictionApi {

    public static interface ActiveNetworkQualityResult extends Result {
        PredictedNetworkQuality getActiveNetworkQuality();
    }

    PendingResult<ActiveNetworkQualityResult> getActiveNetworkQuality(GoogleApiClient googleApiClient);
}
