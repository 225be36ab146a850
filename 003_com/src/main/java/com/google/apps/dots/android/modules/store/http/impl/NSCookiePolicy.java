package com.google.apps.dots.android.modules.store.http.impl;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

import java.io.IOException;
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

    public NSCookiePolicy(Context appContext, UriAllowlist adUriWhitelist) {
        // Starts true, so every cookie is refused until the user's setting is read below.
        this.isLimitAdTrackingEnabled = new AtomicBoolean(true);
        this.adUriWhitelist = adUriWhitelist;
        // getAdvertisingIdInfo blocks and refuses the main thread, so it runs on a background queue.
        Queues.cacheWarmup().execute(() -> {
            try {
                isLimitAdTrackingEnabled.set(
                    AdvertisingIdClient.getAdvertisingIdInfo(appContext).isLimitAdTrackingEnabled());
            } catch (IOException | GooglePlayServicesNotAvailableException
                | GooglePlayServicesRepairableException | IllegalStateException
                | NullPointerException e) {
                // The setting can't be read, so the flag stays set and cookies stay refused.
            }
        });
    }

    @Override
    public final boolean shouldAccept(URI uri, HttpCookie cookie) {
       return !isLimitAdTrackingEnabled.get() && this.adUriWhitelist.matches(uri);
    }
}
