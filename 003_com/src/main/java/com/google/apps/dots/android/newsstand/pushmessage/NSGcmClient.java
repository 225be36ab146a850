package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * Holds the HTTP client, preferences and experiments used for GCM registration with the server.
 * Registration results are written through prefs.
 */
public final class NSGcmClient {

    public static final Logd LOGD = Logd.get("NSGcmClient");
    public final NSClient nsClient;
    public final Preferences prefs;
    public final ExperimentsUtil experimentsUtil;

    /**
     * Each dependency must be non-null.
     */
    public NSGcmClient(NSClient nsClient, Preferences prefs, ExperimentsUtil experimentsUtil) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(nsClient);
        this.nsClient = nsClient;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(prefs);
        this.prefs = prefs;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(experimentsUtil);
        this.experimentsUtil = experimentsUtil;
    }
}
