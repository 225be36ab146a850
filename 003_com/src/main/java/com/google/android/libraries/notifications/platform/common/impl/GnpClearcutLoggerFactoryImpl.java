package com.google.android.libraries.notifications.platform.common.impl;

import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;

/** Makes the SDK's Clearcut loggers: one for an account, or the pseudonymous one. */
public final class GnpClearcutLoggerFactoryImpl {
    private final Context context;

    public GnpClearcutLoggerFactoryImpl(Context context) {
        this.context = context;
    }

    /** The log source's logger that uploads as the given account. */
    public final ClearcutLogger createClearcutLogger(String logSourceName, String accountName) {
        return ClearcutLogger.newBuilder(this.context, logSourceName).setUploadAccountName(accountName).build();
    }

    /** The SDK's ("CHIME") logger that uploads under no account. */
    public final ClearcutLogger createPseudonymousClearcutLogger$ar$ds() {
        return ClearcutLogger.pseudonymousLogger(this.context, "CHIME");
    }
}
