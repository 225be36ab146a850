/*
 * Holds the fields every hit for one tracking id starts from, filled by the constructor,
 * initialize and set. send copies these fields and lays the hit's own parameters on top. It drops
 * the hit if the app opted out or no "&t" type is present, and passes the rest to the backend.
 */
package com.google.android.gms.analytics;

import android.text.TextUtils;

import com.google.android.gms.analytics.internal.AnalyticsBase;
import com.google.android.gms.analytics.internal.AnalyticsContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends hits for one tracking id: each hit is the tracker's fields with the hit's own on top,
 * handed to the backend (unless the app opted out).
 */
public class Tracker extends AnalyticsBase {
    private final Map<String, String> fields = new HashMap<>();
    public boolean advertisingIdEnabled;

    public Tracker(AnalyticsContext analytics, String trackingId) {
        super(analytics);
        if (trackingId != null) {
            fields.put("&tid", trackingId);
        }
        fields.put("useSecure", "1");
        // Math.random() is below 1, so the value runs from 1 to Integer.MAX_VALUE.
        fields.put("&a", Integer.toString((int) (Math.random() * Integer.MAX_VALUE) + 1));
    }

    public final void initialize() {
        // Must run before send for hits to carry "&cid"; GoogleAnalytics.newTracker calls it right
        // after construction.
        fields.put("&cid", analytics.getClientId().blockingGetClientId());
    }

    public void set(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Key should be non-empty");
        }
        fields.put(key, value);
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        this.advertisingIdEnabled = enabled;
    }

    public void send(Map<String, String> params) {
        if (getGoogleAnalytics().getAppOptOut()) {
            return;
        }
        // Makes a fresh copy per hit, so a hit's parameters never change the tracker's fields.
        Map<String, String> hit = new HashMap<>(fields);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null) {
                    hit.put(e.getKey(), e.getValue());
                }
            }
        }
        // A missing or empty "&t" drops the hit with a warning; the builders in HitBuilders set
        // it.
        if (TextUtils.isEmpty(hit.get("&t"))) {
            logWarn("Missing hit type parameter", hit);
            return;
        }
        getBackend().recordHit(hit);
    }
}
