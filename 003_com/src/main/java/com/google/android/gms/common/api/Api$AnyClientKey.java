package com.google.android.gms.common.api;

/** The key any client (of an Api or an internal one) is kept under. */
public class Api$AnyClientKey<C extends Api$AnyClient> {
}
