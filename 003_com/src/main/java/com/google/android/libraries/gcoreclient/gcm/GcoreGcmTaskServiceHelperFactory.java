package com.google.android.libraries.gcoreclient.gcm;

/** Makes helpers for a GCM task service. */
@Deprecated
public interface GcoreGcmTaskServiceHelperFactory {}
