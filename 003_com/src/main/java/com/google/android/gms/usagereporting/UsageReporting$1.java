/*
 * Builder that the API framework calls to create the usage reporting client. It passes the
 * context, looper, client settings and both connection listeners to the client implementation.
 */
package com.google.android.gms.usagereporting;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;

final class UsageReporting$1 extends Api$AbstractClientBuilder {

    public UsageReporting$1() {
    }

    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is not passed on, so options supplied for this API do not reach the
        // client.
        return new UsageReportingClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
