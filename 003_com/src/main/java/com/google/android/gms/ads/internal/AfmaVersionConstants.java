package com.google.android.gms.ads.internal;

/** The version of the ads client that requests name. */
public final class AfmaVersionConstants {
    public static final int AFMA_VERSION = 12451000;

    private AfmaVersionConstants() {}
}
