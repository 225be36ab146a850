/*
 * Logs the app's settings as an analytics event. The constructor takes one snapshot of widget
 * installation, compact mode and the dark-mode preference into a shared config builder.
 * fillAnalyticsEvent reads two of those values back as name/value pairs. getA2EventOrNull builds
 * the config and attaches it to a CONFIG log event. Settings that change after construction are
 * not reflected.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Config;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Config$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

public final class AnalyticsSettingsDataEvent extends AnalyticsBase {
    /**
     * This field is written only by the constructor and is then read by both the Google Analytics
     * path and the A2 path.
     */
    private final PlayNewsstand$Config$Builder config = PlayNewsstand$Config.DEFAULT_INSTANCE.createBuilder();

    public AnalyticsSettingsDataEvent(NewsWidgetUpdateHelper newsWidgetUpdateHelper) {
        boolean isWidgetInstalled = newsWidgetUpdateHelper.isWidgetInstalled();
        // The builder starts out sharing the immutable default message, so it is copied before the
        // first field write.
        if (!this.config.instance.isMutable()) {
            this.config.copyOnWriteInternal();
        }
        PlayNewsstand$Config configInstance = this.config.instance;
        // Bit 4 marks widgetInstalled_ as present, so a false value is still sent.
        configInstance.bitField0_ |= 4;
        configInstance.widgetInstalled_ = isWidgetInstalled;
        boolean isCompactModeEnabled = NSDepend.impairmentMitigationHelper().isCompactModeEnabled();
        if (!this.config.instance.isMutable()) {
            this.config.copyOnWriteInternal();
        }
        PlayNewsstand$Config miniModeInstance = this.config.instance;
        // Bit 2 marks miniMode_ as present. It is filled from the compact-mode flag.
        miniModeInstance.bitField0_ |= 2;
        miniModeInstance.miniMode_ = isCompactModeEnabled;
        PlayNewsstand$Config$Builder builder = this.config;
        // Maps the dark mode preference to the proto's 1-based setting number.
        int darkThemeSetting;
        // The switch matches on the enum constant's name. Any dark-mode value not listed here
        // throws IllegalArgumentException, so constructing the event fails until a case is added.
        switch (NSDepend.prefs().forCurrentAccount().getDarkMode().name()) {
            case "UNKNOWN_DARK_THEME_SETTINGS":
                darkThemeSetting = 1;
                break;
            case "ALWAYS":
                darkThemeSetting = 2;
                break;
            case "AUTO_NIGHT_AND_BATTERY":
                darkThemeSetting = 3;
                break;
            case "AUTO_BATTERY":
                darkThemeSetting = 4;
                break;
            case "NEVER":
                darkThemeSetting = 5;
                break;
            case "FOLLOW_SYSTEM":
                darkThemeSetting = 6;
                break;
            default:
                throw new IllegalArgumentException();
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        PlayNewsstand$Config darkThemeInstance = builder.instance;
        // The stored value is the case number minus one. For example, FOLLOW_SYSTEM maps 6 to 5,
        // and UNKNOWN_DARK_THEME_SETTINGS maps 1 to 0.
        darkThemeInstance.darkThemeSetting_ = darkThemeSetting - 1;
        // Bit 4096 marks darkThemeSetting_ as present, so the value 0 is still serialized.
        darkThemeInstance.bitField0_ |= 4096;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent instance = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        instance.bitField0_ |= 16;
        instance.action_ = "Settings Loaded";
        // Both values are read from the config instance, so they match what the constructor
        // stored. The dark theme setting is not sent to Google Analytics.
        appendNameValuePair(builder, "SettingsWidgetInstalled", Boolean.toString(this.config.instance.widgetInstalled_));
        appendNameValuePair(builder, "MiniMode", Boolean.toString(this.config.instance.miniMode_));
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean flag) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent instance = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        // Bit 8 marks category_ as set. The flag parameter is ignored.
        instance.bitField0_ |= 8;
        instance.category_ = "Internal";
    }

    @Override
    protected final String getPublisherTrackingId() {
        // Unlike events that return null here, this event is tracked under the app's system
        // analytics id, taken from the injected AppMetadata.
        return NSInject.get(AppMetadata.class).systemAnalyticsId;
    }

    @Override
    protected final String getScreen() {
        return "Settings";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // The config is built on each call from the state the constructor filled.
        PlayNewsstand$Config builtConfig = this.config.build();
        PlayNewsstand$PlayNewsstandLogEvent$Builder event = A2ContextImpl.event(DotsConstants$EventType.CONFIG);
        if (!event.instance.isMutable()) {
            event.copyOnWriteInternal();
        }
        PlayNewsstand$PlayNewsstandLogEvent logEvent = event.instance;
        PlayNewsstand$PlayNewsstandLogEvent defaultLogEvent = PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE;
        if (builtConfig != null) {
            // Bit 64 marks config_ as present on the log event.
            logEvent.config_ = builtConfig;
            logEvent.bitField0_ |= 64;
            // The context is cast to A2ContextImpl to reach its server-environment and session
            // suppliers, so other A2Context implementations fail with ClassCastException.
            return new EventBuilderImpl(a2Context, event, ((A2ContextImpl) a2Context).serverEnvironmentSupplier, ((A2ContextImpl) a2Context).currentSessionInfoSupplier).inCurrentSession();
        }
        throw new NullPointerException();
    }
}
