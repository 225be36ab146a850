package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/** Told when a client could not connect. */
public interface GoogleApiClient$OnConnectionFailedListener extends OnConnectionFailedListener {}
