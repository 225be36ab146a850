package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/** Told when a client connects or its connection is suspended. */
public interface GoogleApiClient$ConnectionCallbacks extends ConnectionCallbacks {}
