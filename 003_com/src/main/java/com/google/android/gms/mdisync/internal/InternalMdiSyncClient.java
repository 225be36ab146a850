/*
 * Public entry point for MdiSync. It is a GoogleApi bound to one static Api descriptor named
 * "MdiSync.API", so every instance shares the same client key and builder and connects with the
 * caller's options and the default settings.
 */
package com.google.android.gms.mdisync.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.mdisync.MdiSyncClient;
import com.google.android.gms.mdisync.MdiSyncClientOptions;

public final class InternalMdiSyncClient extends GoogleApi implements MdiSyncClient {
    public static final int InternalMdiSyncClient$ar$NoOp = 0;
    private static final Api$ClientKey CLIENT_KEY;
    private static final Api$AbstractClientBuilder clientBuilder;
    private static final Api API;

    public InternalMdiSyncClient(Context context, MdiSyncClientOptions options) {
        super(context, API, options, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    static {
        // The Api constructor below takes both the key and the builder, so they must be assigned
        // before it runs.
        CLIENT_KEY = new Api$ClientKey<>();
        clientBuilder = new InternalMdiSyncClient$1();
        API = new Api<>("MdiSync.API", clientBuilder, CLIENT_KEY);
    }
}
