/*
 * Deprecated Response wrapper for a PlaceLikelihoodBuffer result that exposes its attributions,
 * source, mock-provider flag and string form by passing each call straight through to getResult().
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.DataBufferResponse;

@Deprecated
public class PlaceLikelihoodBufferResponse extends DataBufferResponse<PlaceLikelihood, PlaceLikelihoodBuffer> {
    public CharSequence getAttributions() {
        return getResult().getAttributions();
    }

    public int getSource() {
        return getResult().getSource();
    }

    public boolean isFromMockProvider() {
        return getResult().isFromMockProvider();
    }

    @Override
    public String toString() {
        return getResult().toString();
    }
}
