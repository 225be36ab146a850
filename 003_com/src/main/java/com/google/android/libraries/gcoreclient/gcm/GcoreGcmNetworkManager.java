package com.google.android.libraries.gcoreclient.gcm;

/** Play services' GCM network task scheduler. */
@Deprecated
public interface GcoreGcmNetworkManager {}
