package com.google.android.libraries.gcoreclient.gcm;

/** Makes builders of periodic GCM network tasks. */
@Deprecated
public interface GcorePeriodicTaskBuilderFactory {}
