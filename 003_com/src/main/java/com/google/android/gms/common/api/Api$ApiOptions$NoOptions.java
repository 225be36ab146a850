package com.google.android.gms.common.api;

/** The options of an Api that takes none. */
public final class Api$ApiOptions$NoOptions implements Api$ApiOptions {
    Api$ApiOptions$NoOptions() {}
}
