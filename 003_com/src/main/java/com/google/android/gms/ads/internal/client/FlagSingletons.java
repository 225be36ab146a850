package com.google.android.gms.ads.internal.client;

/** The flag holders of ClientSingletons, under the name the flag classes use. */
public final class FlagSingletons extends ClientSingletons {
    private FlagSingletons() {}
}
