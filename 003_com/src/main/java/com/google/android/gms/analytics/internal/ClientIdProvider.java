/*
 * Returns one client id per install: the first call reads it from private preferences or makes and
 * stores a random UUID, and later calls return the cached value.
 */
package com.google.android.gms.analytics.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The app install's analytics client id: a random UUID made once and kept in preferences. */
public class ClientIdProvider extends AnalyticsBase {
    private volatile String clientId;

    ClientIdProvider(AnalyticsContext analytics) {
        super(analytics);
    }

    public final synchronized String blockingGetClientId() {
        if (clientId == null) {
            SharedPreferences prefs = getContext().getSharedPreferences("gaClientIdData", Context.MODE_PRIVATE);
            String id = prefs.getString("clientId", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // apply() does not wait for the disk write; the value cached below serves this
                // process either way.
                prefs.edit().putString("clientId", id).apply();
            }
            clientId = id;
        }
        return clientId;
    }
}
