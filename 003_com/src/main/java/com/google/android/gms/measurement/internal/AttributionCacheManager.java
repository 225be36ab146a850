/*
 * Caches attribution parameters in persisted config while Scion is not enabled. It also reports
 * whether a cached value exists and whether that value has outlived a TTL read from Scion's
 * config. cacheAttributionData writes both a serialized string and a timestamp, while the two
 * check methods look only at the timestamp.
 */
package com.google.android.gms.measurement.internal;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class AttributionCacheManager {
    public final Scion scion;

    public AttributionCacheManager(Scion scion) {
        this.scion = scion;
    }

    final void cacheAttributionData(String origin, Bundle bundle) {
        String serializedAttribution;
        Scion scion = this.scion;
        scion.checkOnWorkerThread();
        if (!scion.isEnabled()) {
            if (bundle.isEmpty()) {
                serializedAttribution = null;
            } else {
                // An empty origin becomes "auto", so origin "" with a bundle holding a="1"
                // serializes as "auto?a=1". An empty bundle gives null, and then nothing is
                // stored.
                if (true == origin.isEmpty()) {
                    origin = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(origin);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                serializedAttribution = builder.build().toString();
            }
            if (!TextUtils.isEmpty(serializedAttribution)) {
                scion.getPersistedConfig().deferredAttributionCache.set(serializedAttribution);
                scion.getPersistedConfig().deferredAttributionCacheTimestamp.set(System.currentTimeMillis());
            }
        }
    }

    final boolean hasCachedAttribution() {
        return this.scion.getPersistedConfig().deferredAttributionCacheTimestamp.get() > 0;
    }

    final boolean isCacheExpired() {
        if (hasCachedAttribution()) {
            Scion scion = this.scion;
            // The cache counts as expired only when elapsed time is strictly greater than the TTL.
            // With a timestamp of 1000, a current time of 6000 and a TTL of 4000, the elapsed 5000
            // exceeds 4000, so this returns true. With no cached timestamp it returns false.
            if (System.currentTimeMillis() - scion.getPersistedConfig().deferredAttributionCacheTimestamp.get() > scion.config.getPhenotypeLong(null, G.cachingAttributionDataTtl)) {
                return true;
            }
        }
        return false;
    }
}
