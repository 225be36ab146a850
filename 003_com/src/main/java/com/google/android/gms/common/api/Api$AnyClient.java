package com.google.android.gms.common.api;

/** Any client an Api builds. */
public interface Api$AnyClient {}
