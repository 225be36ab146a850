/*
 * Task-style response that wraps an AutocompletePredictionBuffer. The public constructor leaves it
 * without a buffer, while the package-private one sets it, and toString delegates to that buffer.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.DataBufferResponse;

@Deprecated
public class AutocompletePredictionBufferResponse extends DataBufferResponse<AutocompletePrediction, AutocompletePredictionBuffer> {
    public AutocompletePredictionBufferResponse() {}

    @Override
    public String toString() {
        return getResult().toString();
    }

    AutocompletePredictionBufferResponse(AutocompletePredictionBuffer result) {
        super(result);
    }
}
