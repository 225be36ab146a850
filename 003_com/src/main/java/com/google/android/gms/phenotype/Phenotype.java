/*
 * Declares the Phenotype Api entry that PhenotypeClient passes to its GoogleApi constructor,
 * pairing a client key with a builder that creates a zzam for each connection. The Api is typed
 * with plain Object options, and PhenotypeClient passes NO_OPTIONS, so no per-client settings
 * reach the builder.
 */
package com.google.android.gms.phenotype;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.phenotype.internal.zzam;

/** The Phenotype API of Play services. */
public final class Phenotype {
    private static final Api$ClientKey<zzam> CLIENT_KEY = new Api$ClientKey<>();
    private static final Api$AbstractClientBuilder<zzam, Object> CLIENT_BUILDER = new Api$AbstractClientBuilder<zzam, Object>() {
        @Override
        public zzam buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                GoogleApiClient$ConnectionCallbacks connectionCallbacks,
                GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
            // The options argument is dropped because zzam's constructor takes none; the context,
            // looper, settings and both callbacks pass through unchanged.
            return new zzam(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
        }
    };
    public static final Api<Object> API = new Api<>("Phenotype.API", CLIENT_BUILDER, CLIENT_KEY);

    private Phenotype() {}
}
