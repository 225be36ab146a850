// Stand-in for Cronet's JavaCronetProvider: the builder of the fallback engine, which here is the
// same engine as CronetEngine.Builder's (HTTP through the platform's HttpURLConnection).
package org.chromium.net.impl;

import android.content.Context;

import org.chromium.net.CronetEngine;

public final class JavaCronetProvider {
    private final Context context;

    public JavaCronetProvider(Context context) {
        this.context = context;
    }

    public CronetEngine.Builder createBuilder() {
        return new CronetEngine.Builder(context);
    }

    public String getName() {
        return "Fallback-Cronet-Provider";
    }

    public boolean isEnabled() {
        return true;
    }
}
