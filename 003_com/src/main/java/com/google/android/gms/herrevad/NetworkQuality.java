/*
 * Sets up a static API descriptor named "NetworkQuality.API" from a client builder and key, then
 * wraps it in the PredictionApi implementation. Static blocks run in text order, so clientBuilder
 * exists before API is built.
 */
package com.google.android.gms.herrevad;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.zzcmf;
import com.google.android.gms.internal.zzcmm;

public final class NetworkQuality {
    private static final Api.zzf<zzcmf> clientKey = new Api.zzf<>();
    private static Api.zza<zzcmf, Object> clientBuilder;

    static {
        clientBuilder = new zzb();
    }

    public static final Api<Object> API;
    public static final PredictionApi PredictionApi;

    static {
        API = new Api<>("NetworkQuality.API", clientBuilder, clientKey);
        PredictionApi = new zzcmm(API);
    }
}
