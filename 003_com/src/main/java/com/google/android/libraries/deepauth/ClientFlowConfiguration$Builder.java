package com.google.android.libraries.deepauth;

/** Builds a client flow configuration. */
public abstract class ClientFlowConfiguration$Builder {
    public abstract ClientFlowConfiguration build();
}
