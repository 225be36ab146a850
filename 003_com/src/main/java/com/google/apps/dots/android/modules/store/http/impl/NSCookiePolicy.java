package com.google.apps.dots.android.modules.store.http.impl;

import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Accepts a cookie only when limit-ad-tracking is off and the URI matches the ad whitelist.
 */
public final class NSCookiePolicy implements CookiePolicy {
    private final AtomicBoolean isLimitAdTrackingEnabled;
    private final UriAllowlist adUriWhitelist;

    public NSCookiePolicy(UriAllowlist adUriWhitelist) {
        // Starts true, so every cookie is refused while this flag stays set.
        this.isLimitAdTrackingEnabled = new AtomicBoolean(true);
        this.adUriWhitelist = adUriWhitelist;
    }

    @Override
    public final boolean shouldAccept(URI uri, HttpCookie cookie) {
       return !isLimitAdTrackingEnabled.get() && this.adUriWhitelist.matches(uri);
    }
}
