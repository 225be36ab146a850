/*
 * Holds what a GCS call needs: the listener for results, the URI's query string as POST data, the
 * URI without its query, and the cookie manager.
 */
package com.google.android.libraries.hats20.network;

import android.net.Uri;

import com.google.android.libraries.hats20.HatsControllerImpl$1;
import com.google.android.libraries.hats20.cookie.HatsCookieManager;

public final class GcsRequest {
    public final HatsControllerImpl$1 responseListener$ar$class_merging;
    public final String postData;
    public final String requestUriWithNoParams;
    public final HatsCookieManager hatsCookieManager;

    public GcsRequest(HatsControllerImpl$1 responseListener, Uri persistentUri,
                      HatsCookieManager cookieManager) {
        responseListener$ar$class_merging = responseListener;
        // The query stays percent-encoded, ready to send as form data; a URI with no query gives
        // null.
        postData = persistentUri.getEncodedQuery();
        requestUriWithNoParams = persistentUri.buildUpon().clearQuery().build().toString();
        hatsCookieManager = cookieManager;
    }
}
