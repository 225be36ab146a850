/*
 * Holds the dependencies that the GCM registration flow shares: the settings client, preferences,
 * the app context and the installed version code. GcmSettingsFetchTask reads nsGcmClient, prefs
 * and appVersion from here.
 */
package com.google.apps.dots.android.modules.notifications;

import android.content.Context;

import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.newsstand.pushmessage.NSGcmClient;

import dagger.Lazy;

public final class NSGcmInteractor {
    public static final Logd LOGD = Logd.get(NSGcmInteractor.class);
    public final NSGcmClient nsGcmClient;
    public final Preferences prefs;
    public final Context appContext;
    /**
     * Read once at construction and compared with the version code stored at registration to
     * decide on an instance-id reset.
     */
    public final int appVersion;
    public final Lazy pushMessageActionDirector;
    public final GcmUtil gcmUtil;

    public NSGcmInteractor(Context appContext, NSGcmClient nsGcmClient, Preferences prefs, Lazy pushMessageActionDirector,
            GcmUtil gcmUtil) {
        // Only nsGcmClient and prefs are null-checked. appContext is used immediately to read the
        // version code.
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(nsGcmClient);
        this.nsGcmClient = nsGcmClient;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(prefs);
        this.prefs = prefs;
        this.appContext = appContext;
        this.gcmUtil = gcmUtil;
        this.appVersion = VersionUtil.getVersionCode(this.appContext);
        this.pushMessageActionDirector = pushMessageActionDirector;
    }
}
