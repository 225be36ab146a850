package com.google.android.gms.common.api;

/** Names one Play services API: how to build its client and the key the client is found under. */
public final class Api<O> implements ApiNames {
    public final String name;
    public final Api$AbstractClientBuilder clientBuilder;
    public final Api$ClientKey clientKey;

    public <C extends Api$Client> Api(String name, Api$AbstractClientBuilder<C, O> clientBuilder, Api$ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() {
        return name;
    }

    /** The older callers' name for Api$AbstractClientBuilder. */
    public abstract static class zza<C extends Api$Client, O> extends Api$AbstractClientBuilder<C, O> {}

    /** The older callers' name for Api$ClientKey. */
    public static final class zzf<C extends Api$Client> extends Api$ClientKey<C> {}
}
