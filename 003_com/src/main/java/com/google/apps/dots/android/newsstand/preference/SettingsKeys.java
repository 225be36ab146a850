/*
 * Resolves the preference keys for the settings screens from string resources once, at
 * construction, and holds them as final strings. Each key comes from a Context.getString lookup in
 * the constructor, except contentEditionSettings, which is a fixed literal. The getters hand some
 * of these keys to same-package code. Every field is package-private, so code in the package can
 * also read a field directly. Nothing is looked up again later, so one instance always returns the
 * same key strings.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.content.Context;

import com.google.android.apps.magazines.R;

public final class SettingsKeys {
    /**
     * Every field below is final and assigned exactly once in the constructor. A new field must
     * get its assignment there as well, or the class will not compile.
     */
    final String alwaysShowStaticOnboarding;
    final String backgroundUsageRestriction;
    final String categoryAlerts;
    final String categoryGeneral;
    final String compactCards;
    final String contentEditionSettings;
    final String countryOverride;
    final String customBaseUrl;
    final String customGucUrl;
    final String customUrlParams;
    final String dataSaverMode;
    final String darkMode;
    final String denylistEditor;
    final String diskCacheDebugMode;
    final String enableA2PipelineLog;
    final String enableAllDebugLoggers;
    final String enableDebugInfoCard;
    final String enableFasterVisitIntervals;
    final String enableWidgetDebugTimestamp;
    final String environment;
    final String environmentFragment;
    final String fcsMergeLabelOverride;
    final String forceAndroidGoDevice;
    final String forceLowRamDevice;
    final String forceNoLargeWebArticleImages;
    final String ignoreOverlayThrottling;
    final String imageSyncType;
    final String latLongOverride;
    final String loadExtraJs;
    final String notificationsCategory;
    final String notificationsFragment;
    final String pixelTrackingEnabled;
    final String resetAutoEnabledSyncFlag;
    final String resetWarmWelcomeCards;
    final String serverType;
    final String simulateCrashEvent;
    final String staticOnboardingDelay;
    final String syncInfo;
    final String syncMinimumStorageNews;
    final String syncRestriction;
    final String temperatureUnit;
    final String triggerInAppUpdateFlow;
    final String webViewDebugging;
    final String startBackgroundSync;
    final String allowStrictMode;
    final String about;
    final String designerMode;
    final String disableAds;
    final String enableTestMidrolls;
    final String alwaysShowGoogleSoldAds;
    final String showAdTraceInfo;
    final String forceNativeAdsInArticles;

    /**
     * The context passed in must have resources that hold every referenced string. A missing
     * resource makes getString throw here, and then no instance is built at all. Each lookup is
     * independent and writes only its own field, so the order of these calls does not matter.
     */
    public SettingsKeys(Context context) {
        this.categoryAlerts = context.getString(R.string.alerts_preference_category_key);
        this.categoryGeneral = context.getString(R.string.general_preference_category_key);
        // This key is a literal and not a resource lookup. It stays "editionOverride" whatever
        // strings the context's resources hold, and getContentEditionSettings returns exactly this
        // value.
        this.contentEditionSettings = "editionOverride";
        this.temperatureUnit = context.getString(R.string.temperature_unit_preference_key);
        this.compactCards = context.getString(R.string.compact_cards_preference_key);
        this.dataSaverMode = context.getString(R.string.data_saver_mode_preference_key);
        context.getString(R.string.my_activity_preference_key);
        this.darkMode = context.getString(R.string.dark_mode_preference_key);
        this.denylistEditor = context.getString(R.string.denylist_editor_preference_key);
        this.notificationsFragment = context.getString(R.string.notifications_fragment_key);
        this.notificationsCategory = context.getString(R.string.notifications_category_key);
        this.enableFasterVisitIntervals = context.getString(R.string.enable_faster_visit_intervals_key);
        context.getString(R.string.developer_preference_key);
        this.about = context.getString(R.string.about_preference_key);
        context.getString(R.string.flag_list_preference_key);
        context.getString(R.string.flag_list_fragment_key);
        this.environment = context.getString(R.string.internal_environment_key);
        this.environmentFragment = context.getString(R.string.internal_environment_fragment_key);
        context.getString(R.string.internal_debugging_preference_key);
        this.customUrlParams = context.getString(R.string.custom_url_params_key);
        this.customBaseUrl = context.getString(R.string.custom_base_url_key);
        this.customGucUrl = context.getString(R.string.custom_guc_url_key);
        this.serverType = context.getString(R.string.server_type_key);
        context.getString(R.string.reading_position_sync_preference_key);
        this.countryOverride = context.getString(R.string.country_override_key);
        this.latLongOverride = context.getString(R.string.lat_long_override_key);
        this.fcsMergeLabelOverride = context.getString(R.string.fcs_merge_label_override_key);
        this.loadExtraJs = context.getString(R.string.load_extra_js_key);
        // Resolved like the other keys, from a resource. This is the preference key string that
        // getDesignerMode returns, not the stored on/off value.
        this.designerMode = context.getString(R.string.designer_mode_key);
        context.getString(R.string.test_briefing_key);
        this.resetWarmWelcomeCards = context.getString(R.string.reset_warm_welcome_cards_key);
        this.ignoreOverlayThrottling = context.getString(R.string.ignore_overlay_throttling_key);
        this.simulateCrashEvent = context.getString(R.string.simulate_crash_event_key);
        this.enableAllDebugLoggers = context.getString(R.string.enable_all_debug_loggers_key);
        this.enableA2PipelineLog = context.getString(R.string.enable_a2_pipeline_log_key);
        this.forceAndroidGoDevice = context.getString(R.string.force_android_go_device_key);
        this.forceLowRamDevice = context.getString(R.string.force_low_ram_device_key);
        this.enableWidgetDebugTimestamp = context.getString(R.string.enable_widget_debug_timestamp_key);
        this.forceNoLargeWebArticleImages = context.getString(R.string.force_no_large_web_article_images_key);
        this.enableDebugInfoCard = context.getString(R.string.enable_debug_info_card_key);
        this.diskCacheDebugMode = context.getString(R.string.disk_cache_debug_mode_key);
        this.alwaysShowStaticOnboarding = context.getString(R.string.always_show_static_onboarding_key);
        this.staticOnboardingDelay = context.getString(R.string.static_onboarding_delay_key);
        this.webViewDebugging = context.getString(R.string.web_view_debugging_key);
        this.triggerInAppUpdateFlow = context.getString(R.string.trigger_in_app_update_flow_key);
        this.imageSyncType = context.getString(R.string.image_sync_type_key);
        context.getString(R.string.sync_minimum_storage_mags_key);
        this.syncMinimumStorageNews = context.getString(R.string.sync_minimum_storage_news_key);
        this.startBackgroundSync = context.getString(R.string.start_background_sync_key);
        this.resetAutoEnabledSyncFlag = context.getString(R.string.reset_auto_enabled_sync_key);
        this.syncInfo = context.getString(R.string.sync_info_key);
        this.pixelTrackingEnabled = context.getString(R.string.pixel_tracking_enabled_key);
        this.allowStrictMode = context.getString(R.string.allow_strict_mode_key);
        this.syncRestriction = context.getString(R.string.sync_restriction_key);
        this.backgroundUsageRestriction = context.getString(R.string.background_usage_restriction_key);
        this.disableAds = context.getString(R.string.disable_ads_key);
        this.enableTestMidrolls = context.getString(R.string.enable_test_midrolls_key);
        this.alwaysShowGoogleSoldAds = context.getString(R.string.always_show_google_sold_ads_key);
        this.showAdTraceInfo = context.getString(R.string.show_ad_trace_info_key);
        // This is the last assignment. Once the constructor returns, all fields are set and final,
        // so they are safe to read from any code that holds the instance.
        this.forceNativeAdsInArticles = context.getString(R.string.force_native_ads_in_articles_key);
    }

    // The settings screen reads the keys it looks up through these.
    String getAbout() {
        // Each getter returns the string resolved in the constructor. Repeated calls give the same
        // instance and never touch resources again.
        return about;
    }

    String getAllowStrictMode() {
        return allowStrictMode;
    }

    String getCategoryAlerts() {
        return categoryAlerts;
    }

    String getCategoryGeneral() {
        return categoryGeneral;
    }

    String getCompactCards() {
        return compactCards;
    }

    /**
     * This returns the fixed "editionOverride" literal. It is the one getter whose value does not
     * depend on the context's resources.
     */
    String getContentEditionSettings() {
        return contentEditionSettings;
    }

    String getDarkMode() {
        return darkMode;
    }

    String getDataSaverMode() {
        return dataSaverMode;
    }

    String getDenylistEditor() {
        return denylistEditor;
    }

    String getDesignerMode() {
        return designerMode;
    }

    String getEnableFasterVisitIntervals() {
        return enableFasterVisitIntervals;
    }

    String getEnvironmentFragment() {
        return environmentFragment;
    }

    String getIgnoreOverlayThrottling() {
        return ignoreOverlayThrottling;
    }

    String getNotificationsFragment() {
        return notificationsFragment;
    }

    String getPixelTrackingEnabled() {
        return pixelTrackingEnabled;
    }

    String getTemperatureUnit() {
        return temperatureUnit;
    }

    String getWebViewDebugging() {
        return webViewDebugging;
    }
}
