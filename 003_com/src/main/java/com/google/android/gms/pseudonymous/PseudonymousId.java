/*
 * Declares the Api descriptor for the pseudonymous id service, joining a client key and a client
 * builder under one name, and hands out clients bound to a context.
 */
package com.google.android.gms.pseudonymous;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ClientKey;

public final class PseudonymousId {
    public static final Api API;
    public static final Api$ClientKey CLIENT_KEY = new Api$ClientKey();
    public static final Api$AbstractClientBuilder CLIENT_BUILDER = new PseudonymousId$1();

    static {
        // Static initializers run in text order, so CLIENT_KEY and CLIENT_BUILDER are already set
        // when API is built here.
        API = new Api("PseudonymousId.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    /** The client of the pseudonymous id service for the context. */
    public static PseudonymousIdClient getInstance(Context context) {
        return new PseudonymousIdClient(context);
    }
}
