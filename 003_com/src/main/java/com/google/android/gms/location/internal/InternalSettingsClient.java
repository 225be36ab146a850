/*
 * Answers location-settings queries and toggles Google location accuracy through the
 * fused-location API descriptor, so every call runs against a connected LocationClientImpl. Each
 * method builds a TaskApiCall whose execute step passes that impl and a TaskCompletionSource to
 * the matching impl method, and the impl settles the returned Task through that source. Queries
 * are submitted with doRead and the accuracy setter with doWrite. Three calls also declare a
 * Feature that the connected service must offer. The two setter overloads build the same request
 * and differ only in attaching a UiContext or an AuditToken to it.
 */
package com.google.android.gms.location.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.location.Features;
import com.google.android.gms.location.GoogleLocationAccuracyRestricted;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.TestRestricted;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.internal.api.auditrecording.external.AndroidLocationServicesStateChange$Source;
import com.google.internal.api.auditrecording.external.AuditToken;
import com.google.internal.api.auditrecording.external.UiContext;

public final class InternalSettingsClient extends GoogleApi<Api$ApiOptions$NoOptions> implements SettingsClient {
    public InternalSettingsClient(Activity activity) {
        // Using InternalFusedLocationProviderClient.API instead of a separate descriptor makes the
        // execute lambdas receive a LocationClientImpl, which is the type they cast to.
        super(activity, InternalFusedLocationProviderClient.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public InternalSettingsClient(Context context) {
        super(context, InternalFusedLocationProviderClient.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    @Override // com.google.android.gms.location.SettingsClient
    public final Task<LocationSettingsResponse> checkLocationSettings(final LocationSettingsRequest request) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The request is captured at call time, so later changes to the caller's reference do not
        // matter once the builder is set.
        builder.execute = (RemoteCall<LocationClientImpl, TaskCompletionSource>) (impl, source) -> impl.checkLocationSettings(request,
                source);
        builder.methodKey = 2426;
        return doRead(builder.build());
    }

    @Override // com.google.android.gms.location.SettingsClient
    public final Task<Boolean> isGoogleLocationAccuracyEnabled() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // A method reference is enough here because the impl method takes only the completion
        // source.
        builder.execute = (RemoteCall<LocationClientImpl, TaskCompletionSource>) LocationClientImpl::isGoogleLocationAccuracyEnabled;
        builder.methodKey = 2444;
        // This marks the call as depending on the accuracy feature, so the framework can check it
        // against the connected service before running.
        builder.features = new Feature[]{Features.GOOGLE_LOCATION_ACCURACY_ENABLED};
        return doRead(builder.build());
    }

    @Override // com.google.android.gms.location.SettingsClient
    public final Task<Boolean> isLocationEnabled(TestRestricted restricted) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<LocationClientImpl, TaskCompletionSource>) LocationClientImpl::isLocationEnabled;
        builder.methodKey = 2446;
        // This call needs LOCATION_ENABLED rather than the accuracy feature used by the other
        // accuracy calls.
        builder.features = new Feature[]{Features.LOCATION_ENABLED};
        return doRead(builder.build());
    }

    @Override // com.google.android.gms.location.SettingsClient
    public final Task<Void> setGoogleLocationAccuracyEnabled(boolean enabled, GoogleLocationAccuracyRestricted restricted, AndroidLocationServicesStateChange$Source source, UiContext uiContext) {
        // The request is built and frozen before the call object exists, so the lambda sends an
        // already finished SetGoogleLocationAccuracyRequest carrying the enabled flag, the change
        // source and the UI context.
        SetGoogleLocationAccuracyRequest$Builder requestBuilder = SetGoogleLocationAccuracyRequest.builder(enabled, source);
        requestBuilder.setUiContext(uiContext);
        final SetGoogleLocationAccuracyRequest request = requestBuilder.build();
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<LocationClientImpl, TaskCompletionSource>) (impl, taskSource) -> impl.setGoogleLocationAccuracyEnabled(request,
                taskSource);
        builder.methodKey = 2445;
        builder.features = new Feature[]{Features.GOOGLE_LOCATION_ACCURACY_ENABLED};
        // doWrite, unlike the read-only queries, submits this state change as a write operation.
        return doWrite(builder.build());
    }

    @Override // com.google.android.gms.location.SettingsClient
    public final Task<Void> setGoogleLocationAccuracyEnabled(boolean enabled, GoogleLocationAccuracyRestricted restricted, AndroidLocationServicesStateChange$Source source, AuditToken auditToken) {
        SetGoogleLocationAccuracyRequest$Builder requestBuilder = SetGoogleLocationAccuracyRequest.builder(enabled, source);
        // This overload records an AuditToken instead of a UiContext. Everything else, including
        // the method key and the feature, matches the other overload, so the impl sees the same
        // call shape.
        requestBuilder.setAuditToken(auditToken);
        final SetGoogleLocationAccuracyRequest request = requestBuilder.build();
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<LocationClientImpl, TaskCompletionSource>) (impl, taskSource) -> impl.setGoogleLocationAccuracyEnabled(request,
                taskSource);
        builder.methodKey = 2445;
        builder.features = new Feature[]{Features.GOOGLE_LOCATION_ACCURACY_ENABLED};
        // Both setter overloads end here with a Task<Void> that completes once the impl settles
        // its completion source.
        return doWrite(builder.build());
    }
}
