package com.google.android.libraries.gcoreclient.gcm;

/** Play services' GCM topic subscriptions. */
@Deprecated
public interface GcoreGcmPubSub {}
