/*
 * Builds a MultiTracker from two tracker lists, one internal and one for publishers. It first
 * obtains the GoogleAnalytics singleton and prepares its backend. It then adds each tracker only
 * when its resource flag, account preference or feature flag allows it. The two lists go to the
 * MultiTracker constructor together with a one-element list holding a lambda over GATrackerUtil
 * and a lambda over preferences.
 */
package com.google.apps.dots.android.modules.daggermodules;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.apps.magazines.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.internal.AnalyticsBackend;
import com.google.android.gms.analytics.internal.AnalyticsBackend$1;
import com.google.android.libraries.internal.growth.growthkit.events.GrowthKitEventManager;
import com.google.apps.dots.android.modules.analytics.GrowthKitEventTrackerImpl;
import com.google.apps.dots.android.modules.analytics.MultiTracker;
import com.google.apps.dots.android.modules.analytics.ga.GATracker;
import com.google.apps.dots.android.modules.analytics.ga.GATrackerUtil;
import com.google.apps.dots.android.modules.analytics.ga.InternalGATracker;
import com.google.apps.dots.android.modules.analytics.pixeltracking.eventtracker.PTEventTracker;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.common.collect.ImmutableList;

import dagger.internal.Factory;
import dagger.internal.Provider;

import googledata.experiments.mobile.newsstand_android.features.Growthkit;

import java.util.ArrayList;

public final class AppDaggerModules_ReplaceableInstanceModule_ProvideMultiTrackerFactory implements Factory {
    private final Provider appContextProvider;
    private final Provider appMetadataProvider;
    private final Provider configUtilProvider;
    private final Provider gaTrackerUtilProvider;
    private final Provider gkEventManagerProvider;
    private final Provider preferencesProvider;

    public AppDaggerModules_ReplaceableInstanceModule_ProvideMultiTrackerFactory(Provider appContextProvider, Provider appMetadataProvider, Provider preferencesProvider, Provider configUtilProvider, Provider gaTrackerUtilProvider, Provider gkEventManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.appMetadataProvider = appMetadataProvider;
        this.preferencesProvider = preferencesProvider;
        this.configUtilProvider = configUtilProvider;
        this.gaTrackerUtilProvider = gaTrackerUtilProvider;
        this.gkEventManagerProvider = gkEventManagerProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.appContextProvider.get();
        AppMetadata appMetadata = (AppMetadata) this.appMetadataProvider.get();
        Preferences preferences = (Preferences) this.preferencesProvider.get();
        ConfigUtil configUtil = (ConfigUtil) this.configUtilProvider.get();
        GATrackerUtil gaTrackerUtil = (GATrackerUtil) this.gaTrackerUtilProvider.get();
        GrowthKitEventManager growthKitEventManager = (GrowthKitEventManager) this.gkEventManagerProvider.get();
        // Allow disk reads while GoogleAnalytics is initialized.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
        // The thread policy that allowThreadDiskReads returned is restored right after
        // getInstance, so the relaxed policy covers only that call.
        StrictMode.setThreadPolicy(oldPolicy);
        AnalyticsBackend backend = googleAnalytics.getBackend();
        // The backend is checked for initialization before the debug log and the worker-thread
        // task below use it.
        backend.checkInitialized();
        backend.logDebug("setLocalDispatchPeriod (sec)", Integer.valueOf(60));
        // Schedules an AnalyticsBackend task, bound to this backend, on the analytics service's
        // worker thread.
        backend.getService().runOnWorkerThread(new AnalyticsBackend$1(backend));
        // Each tracker goes into one of two lists. The internal list takes internal GA and
        // GrowthKit, the publisher list takes GA and pixel tracking, and MultiTracker receives the
        // two lists separately.
        ArrayList internalTrackers = new ArrayList();
        ArrayList publisherTrackers = new ArrayList();
        // Separate boolean resources switch internal and publisher GA reporting, so the resource
        // configuration can enable either one, both or neither.
        if (context.getResources().getBoolean(R.bool.enable_internal_analytics_reporting)) {
            internalTrackers.add(new InternalGATracker(context, googleAnalytics, appMetadata));
        }
        if (context.getResources().getBoolean(R.bool.enable_publisher_analytics_reporting)) {
            publisherTrackers.add(new GATracker(context, googleAnalytics, appMetadata));
        }
        // The current account's pixel-tracking preference is read only while this list is built,
        // so a later change to it does not alter the trackers in this MultiTracker.
        if (preferences.forCurrentAccount().getPixelTrackingEnabled()) {
            publisherTrackers.add(new PTEventTracker());
        }
        if (Growthkit.enabled()) {
            // The GrowthKit tracker is given the global current account as it stands at
            // construction time.
            internalTrackers.add(new GrowthKitEventTrackerImpl(configUtil, preferences.global().getCurrentAccount(), growthKitEventManager));
        }
        // The GATrackerUtil is wrapped in a lambda and placed in an immutable one-element list.
        ImmutableList trackerUtilList = ImmutableList.of(new AppDaggerModules$ReplaceableInstanceModule$$ExternalSyntheticLambda0(gaTrackerUtil));
        // The second lambda captures preferences and is handed to MultiTracker.
        return new MultiTracker(internalTrackers, publisherTrackers, trackerUtilList, new AppDaggerModules$ReplaceableInstanceModule$$ExternalSyntheticLambda1(preferences));
    }
}
