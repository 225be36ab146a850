package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

public final class HomeIntentBuilder extends AbstractNavigationIntentBuilder implements NavigationIntentBuilder, HomeIntentBuilderBridge {
    /** Read where a caller touches this class before it builds a home intent; holds nothing. */
    public static final int HomeIntentBuilder$ar$NoOp = 0;

    public String sectionId;
    public HomeTab homeTab;
    /** The audio briefing extras the home screen hands to its audio player; unset when null. */
    private Boolean fetchNewAudioBriefing;
    private long audioBriefingExpiration = -1L;

    /**
     * Also sets activity, which build() uses to choose the target class and to forward the data
     * URI.
     */
    public HomeIntentBuilder(Activity activity) {
        this((Context) activity);
        this.activity = activity;
    }


    public HomeIntentBuilder(Context context) {
        super(context);
        // Default tab when the caller sets none.
        homeTab = HomeTab.APP_HOME_TAB;
    }

    /** A builder for callers without an activity (notifications, services). */
    public static HomeIntentBuilder nonActivityMake(Context context) {
        return new HomeIntentBuilder(context);
    }

    /**
     * Asks the home screen to fetch a new audio briefing (with its expiry, -1 for none) or, when
     * false, to show the audio player on the briefing it has.
     */
    public final HomeIntentBuilder setAudioBriefingArgs(boolean fetchNewAudioBriefing, long expiration) {
        this.fetchNewAudioBriefing = fetchNewAudioBriefing;
        this.audioBriefingExpiration = expiration;
        return this;
    }

    /** Sets the tab to open; returns this builder for chained calls. */
    public final HomeIntentBuilder setHomeTab(HomeTab homeTab) {
        this.homeTab = homeTab;
        return this;
    }

    @Override
    public final Intent build() {
        // Timed on every build, including builds that are never started.
        NSInject.get(LatencyMonitor.class).startTimingEvent("HomeIntentBuilder");
        Intent intent;
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
            // With the splash flag, the intent targets the calling activity's own class. Without
            // an activity, it targets the start activity.
            String activityClassName = activity != null ? activity.getClass().getCanonicalName() : ActivityClassName.CURRENTS_START_ACTIVITY.className;
            intent = makeIntent(activityClassName);
        } else {
            intent = makeIntent(ActivityClassName.HOME_ACTIVITY.className);
        }
        // Brings an existing instance of the target forward and finishes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("HomeFragment_state", new HomeFragmentState(homeTab));
        if (fetchNewAudioBriefing != null) {
            intent.putExtra("fetchNewAudioBriefing", fetchNewAudioBriefing.booleanValue());
            intent.putExtra("audioBriefingExpiration", audioBriefingExpiration);
        }
        // The extra is added only when a section id was set.
        if (sectionId != null) {
            intent.putExtra("homeSectionIdBundleExtraKey", sectionId);
        }

        // Forwards the launching intent's data URI, so a deep link survives the hop to home.
        if (activity != null && activity.getIntent() != null) {
            intent.setData(activity.getIntent().getData());
        }
        return intent;
    }

    @Override
    public final void onStart() {
        if (shouldPreloadContent) {
            ReadNowEdition homeEdition = null;
            // Only the app home tab has an edition to preload. Other tabs preload nothing, even
            // with preloading enabled.
            if (homeTab.equals(HomeTab.APP_HOME_TAB)) {
                homeEdition = EditionUtil.READ_NOW_EDITION;
            }
            if (homeEdition != null) {
                NSInject.get(EditionUtilShim.class).preloadEdition$ar$ds(homeEdition);
            }
        }
    }
}
