/*
 * Reads dispatch timings, batch limits, hosts, paths and the service-client switch through static
 * getters on G, and parses a comma-separated list of fallback response codes, caching the parsed
 * set per instance.
 */
package com.google.android.gms.analytics.internal;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class ConfigurationValues {
    public final AnalyticsContext context;
    public volatile Boolean isMainProcess;
    private Set fallbackCodesCache;
    private String fallbackCodesCachedValue;

    protected ConfigurationValues(AnalyticsContext ctx) {
        this.context = ctx;
    }

    public static final long getDispatchAlarmMillis$ar$ds() {
        return G.dispatchAlarmMillis.get().longValue();
    }

    public static final long getInitialLocalDispatchMillis$ar$ds() {
        return G.initialLocalDispatchMillis.get().longValue();
    }

    public static final int getMaxHitsPerBatch$ar$ds() {
        return G.maxHitsPerBatch.get().intValue();
    }

    public static final int getMaxHitsPerDispatch$ar$ds() {
        return G.maxHitsPerDispatch.get().intValue();
    }

    public static final String getSecureHost$ar$ds() {
        return G.secureHost.get();
    }

    public static final String getSimplePath$ar$ds() {
        return G.simplePath.get();
    }

    public static final String getUnsecureHost$ar$ds() {
        return G.insecureHost.get();
    }

    public static final boolean isServiceClientEnabled$ar$ds() {
        return G.serviceClientEnabled.get().booleanValue();
    }

    /** Parses the comma-separated fallback codes, caching the result until the setting changes. */
    public final Set getFallbackCodes() {
        String str = G.fallbackResponsesK.get();
        if (!(this.fallbackCodesCache == null || this.fallbackCodesCachedValue == null || !this.fallbackCodesCachedValue.equals(str))) {
            return this.fallbackCodesCache;
        }
        // An empty setting splits into no parts, so the resulting set is empty.
        String[] split = TextUtils.split(str, ",");
        Set hashSet = new HashSet();
        for (String code : split) {
            try {
                // Parts that are not plain integers, including ones with spaces such as " 404",
                // are silently dropped; "404,abc,500" gives {404, 500}.
                hashSet.add(Integer.parseInt(code));
            } catch (NumberFormatException e) {
            }
        }
        // The raw string is stored next to the set so the next call can tell whether the setting
        // still matches.
        this.fallbackCodesCachedValue = str;
        this.fallbackCodesCache = hashSet;
        return hashSet;
    }
}
