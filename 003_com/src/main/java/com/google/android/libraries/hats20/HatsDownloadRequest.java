package com.google.android.libraries.hats20;

import android.content.Context;

/** A survey site's download: the context it runs in and the site's id. */
public final class HatsDownloadRequest {
    public final Context context;
    public final String siteId;

    public HatsDownloadRequest(Context context, String siteId) {
        this.context = context;
        this.siteId = siteId;
    }
}
