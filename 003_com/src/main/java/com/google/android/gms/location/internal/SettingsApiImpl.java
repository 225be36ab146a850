/*
 * Checks location settings through GoogleApiClient and yields a LocationSettingsResult. The
 * one-argument form delegates with a null package name. The full form enqueues an anonymous method
 * object that forwards the request, itself and the package name to LocationClientImpl. Failures
 * are wrapped so the result type stays LocationSettingsResult.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices.BaseContextServicesApiMethodImpl;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsApi;

public class SettingsApiImpl implements SettingsApi {
    @Override
    public PendingResult<LocationSettingsResult> checkLocationSettings(
            GoogleApiClient googleApiClient,
            LocationSettingsRequest locationSettingsRequest) {
        // A null package name is forwarded unchanged to LocationClientImpl.checkLocationSettings.
        return checkLocationSettings(googleApiClient, locationSettingsRequest, null);
    }

    @Override
    public PendingResult<LocationSettingsResult> checkLocationSettings(
            GoogleApiClient googleApiClient,
            final LocationSettingsRequest request,
            final String packageName) {

        // This call uses enqueue, not execute as the other location APIs in this package do.
        return googleApiClient.enqueue(new BaseContextServicesApiMethodImpl(
                googleApiClient) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl)client).checkLocationSettings(request, this, packageName);
            }

            @Override
            public final Result createFailedResult(final Status status) {
                // The PendingResult is typed LocationSettingsResult, so a bare Status cannot be
                // returned. The failing status is wrapped in an otherwise empty settings result.
                return new LocationSettingsResult(status);
            }
        });
    }
}
