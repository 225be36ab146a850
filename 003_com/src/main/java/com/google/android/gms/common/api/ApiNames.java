package com.google.android.gms.common.api;

/** The dotted names Api.X callers use for the flat Api$X types (see GoogleApiClientNames). */
public interface ApiNames {
    class ClientKey<C extends Api$Client> extends Api$ClientKey<C> {
    }
}
