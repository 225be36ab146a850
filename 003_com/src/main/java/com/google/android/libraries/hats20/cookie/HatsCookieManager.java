/*
 * Stores every Set-Cookie value of a survey response in the platform's WebView cookie store under
 * the request's address. The header name is matched without regard to case, and a null header map
 * stores nothing.
 */
package com.google.android.libraries.hats20.cookie;

import android.webkit.CookieManager;

import java.util.List;
import java.util.Map;

/** Keeps the cookies a survey server sets (its Set-Cookie headers) for the request's address. */
public final class HatsCookieManager {
    public final void putCookie(String uri, Map<String, List<String>> headers) {
        if (headers == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            // A null key is checked first so that calling equalsIgnoreCase on it cannot throw.
            if (header.getKey() != null && header.getKey().equalsIgnoreCase("Set-Cookie")) {
                for (String cookie : header.getValue()) {
                    cookieManager.setCookie(uri, cookie);
                }
            }
        }
    }
}
