package com.google.apps.dots.android.modules.navigation;

/**
 * An enumeration of the fully qualified class names of the Newsstand app's activities and
 * services, for use by any Intent creation code that needs to refer to these classes by name.
 */
public enum ActivityClassName {
    /**
     * Each value is a fully qualified class-name string rather than a Class reference. A
     * misspelled or moved class is therefore not caught at compile time; it only fails when the
     * Intent is resolved at launch.
     */
    SETTINGS_ACTIVITY("com.google.apps.dots.android.newsstand.preference.SettingsActivity"),
    CURRENTS_START_ACTIVITY("com.google.apps.dots.android.app.activity.CurrentsStartActivity"),
    ACTIVITY_HISTORY_ACTIVITY("com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity"),
    ARTICLE_READING_ACTIVITY("com.google.apps.dots.android.newsstand.reading.ArticleReadingActivity"),
    DEEP_LINK_ACTIVITY("com.google.apps.dots.android.newsstand.activity.DeepLinkActivity"),
    DENY_LIST_EDITOR_ACTIVITY("com.google.apps.dots.android.newsstand.preference.denylist.DenylistEditorActivity"),
    HOME_ACTIVITY("com.google.apps.dots.android.newsstand.home.HomeActivity"),
    FOLLOWING_LIBRARY_ACTIVITY("com.google.apps.dots.android.newsstand.home.following.FollowingLibraryActivity"),
    /**
     * This names a service, not an activity, so an Intent built from it has to be started as a
     * service.
     */
    SYNCER_SERVICE("com.google.apps.dots.android.newsstand.service.SyncerService"),
    COMPOSE_FULLCOVERAGE("com.google.apps.dots.android.modules.revamp.compose.fullcoverage.FullCoverageActivity"),
    COMPOSE_STRUCTURED_ONBOARDING_ACTIVITY("com.google.apps.dots.android.modules.revamp.compose.onboarding.StructuredOnboardingActivity"),
    PANDEMIC_ACTIVITY("com.google.apps.dots.android.modules.pandemic.PandemicActivity");

    /**
     * Pass this to Intent#setClassName together with the app's own package context.
     */
    public final String className;

    ActivityClassName(String className) {
        this.className = className;
    }
}
