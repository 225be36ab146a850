/*
 * Creates the pseudonymous id client for each connection: the Api machinery calls buildClient with
 * the context, looper, settings and connection callbacks, and these are passed on to a new
 * PseudonymousIdClientImpl.
 */
package com.google.android.gms.pseudonymous;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.pseudonymous.internal.PseudonymousIdClientImpl;

/** Builds the pseudonymous id service's client. */
final class PseudonymousId$1 extends Api$AbstractClientBuilder {
    @Override
    public PseudonymousIdClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is not forwarded, so this Api gives the client no per-connection
        // options.
        return new PseudonymousIdClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
