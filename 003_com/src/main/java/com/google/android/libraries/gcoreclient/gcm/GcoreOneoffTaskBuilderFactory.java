package com.google.android.libraries.gcoreclient.gcm;

/** Makes builders of one-off GCM network tasks. */
@Deprecated
public interface GcoreOneoffTaskBuilderFactory {}
