package com.google.android.gms.location.internal;

import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.location.Features;
import com.google.android.gms.location.NlpLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Connects to a remote service through GmsClient and exposes a cell-based location call on it. The
 * base class uses the descriptor, start action and binder conversion returned here to bind and
 * obtain an INlpService. getCellBasedLocation wraps the caller's TaskCompletionSource in a
 * callback stub, so the caller's task completes when the service replies. The other overrides
 * return fixed values: all location features, the minimum service version, dynamic lookup, and
 * client telemetry enabled.
 */
public class NetworkLocationProviderClientImpl extends GmsClient<INlpService> {
    public static final String ACTION_START_SERVICE = "com.google.android.gms.location.network.service.START";
    public static final String SERVICE_DESCRIPTOR = "com.google.android.gms.location.internal.INlpService";
    private final Context context;

    public NetworkLocationProviderClientImpl(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The number 385 is a fixed identifier that the base client receives along with the
        // connection callbacks.
        super(context, looper, 385, settings, callbacks, listener);
        this.context = context;
        return;
    }

    @Override
    public Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    public void getCellBasedLocation(NlpLocationRequest request, TaskCompletionSource<Location> source) {
        // Each call gets its own callback stub, so concurrent requests complete their own tasks
        // independently.
        NetworkLocationProviderClientImpl$1 callback = new NetworkLocationProviderClientImpl$1(source);
        // This call does not wait for the reply. The task completes later, when the service calls
        // back, and API metadata is attached to every request.
        this.getService().getCellBasedLocation(request, callback, BinderUtils.getApiMetadata$ar$ds());
        return;
    }

    @Override
    public int getMinApkVersion() {
        // The base client reads this as the minimum required version of the service package.
        return 17895000;
    }

    @Override
    protected String getServiceDescriptor() {
        // Returns the same value as SERVICE_DESCRIPTOR as a separate literal, so the two must be
        // kept identical.
        return "com.google.android.gms.location.internal.INlpService";
    }

    @Override
    protected String getStartServiceAction() {
        // Returns the same value as ACTION_START_SERVICE as a separate literal, so the two must be
        // kept identical.
        return "com.google.android.gms.location.network.service.START";
    }

    @Override
    protected boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public boolean usesClientTelemetry() {
        return true;
    }

    @Override
    protected INlpService createServiceInterface(IBinder binder)
    {
        // Turns the raw binder from the connection into the INlpService interface that
        // getService() returns.
        return INlpService$Stub.asInterface(binder);
    }
}
