package com.google.android.gms.common.api;

/** The key a connected client is kept under. */
public class Api$ClientKey<C extends Api$Client> extends Api$AnyClientKey<C> {}
