/*
 * Bundles everything GCM registration needs into one immutable holder that is built by
 * NSGcmClient_Factory. Other classes in the package, RegistrationResponseFunction and
 * RegistrationResultCallback, read its public fields to reach prefs.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.content.Context;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

/**
 * Holds the HTTP client, preferences, experiments and the rest that GCM registration with the
 * server reads (the device's notification channels, the server uris, the build's registration
 * setting). Registration results are written through prefs.
 */
public final class NSGcmClient {

    /**
     * Shared logger that the registration function and callback also write to.
     */
    public static final Logd LOGD = Logd.get("NSGcmClient");
    public final Context context;
    public final NSClient nsClient;
    public final Preferences prefs;
    public final ExperimentsUtil experimentsUtil;
    public final ServerUris serverUris;
    public final NotificationChannels notificationChannels;
    public final ResourceConfigUtil resourceConfigUtil;

    public NSGcmClient(Context context, NSClient nsClient, Preferences prefs,
            ExperimentsUtil experimentsUtil, ServerUris serverUris,
            NotificationChannels notificationChannels, ResourceConfigUtil resourceConfigUtil) {
        this.context = context;
        // Only nsClient, prefs and experimentsUtil are null-checked. Context, serverUris,
        // notificationChannels and resourceConfigUtil are stored as given, even if they are null.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(nsClient);
        this.nsClient = nsClient;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(prefs);
        this.prefs = prefs;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(experimentsUtil);
        this.experimentsUtil = experimentsUtil;
        this.serverUris = serverUris;
        this.notificationChannels = notificationChannels;
        this.resourceConfigUtil = resourceConfigUtil;
    }
}
