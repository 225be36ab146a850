package com.google.android.gms.common.internal;

import android.util.Log;

/** Logs under one tag, each message after a fixed prefix. */
public final class GmsLogger {
    private final String tag;
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

}
