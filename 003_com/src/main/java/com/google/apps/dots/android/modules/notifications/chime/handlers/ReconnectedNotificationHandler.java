/*
 * Handles Chime notifications on the app-status channel. A click is turned into a home-screen
 * intent built against the application context. Creation, clicks and dismissals are each counted
 * in ClientStreamz and reported to the semantic event logger. toNotificationEvent is the shared
 * step behind all three callbacks: it turns a ChimeThread into a NotificationEvent carrying the
 * thread id, the current account and the grouped flag. getInterceptionResult ignores the thread
 * and returns the same fixed result each time.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import android.content.Context;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;

import dagger.Lazy;

import j$.util.Optional;

final class ReconnectedNotificationHandler extends ChimeNotificationHandler {
    private final Context appContext;
    /**
     * Kept as a Lazy, so the home intent factory is only resolved when a click intent is actually
     * requested.
     */
    private final Lazy homeIntentFactory;
    private final Preferences preferences;
    private final ClientStreamz clientStreamz;
    private final DotsSemanticEventLogger dotsSemanticEventLogger;

    public ReconnectedNotificationHandler(Context appContext, Lazy homeIntentFactory, Preferences preferences, ClientStreamz clientStreamz, DotsSemanticEventLogger dotsSemanticEventLogger) {
        this.appContext = appContext;
        this.homeIntentFactory = homeIntentFactory;
        this.preferences = preferences;
        this.clientStreamz = clientStreamz;
        this.dotsSemanticEventLogger = dotsSemanticEventLogger;
    }

    @Override
    public final Optional getClickIntent$ar$ds(ChimeThread chimeThread) {
        // The builder gets the application context, not an activity, so building the intent does
        // not depend on any activity being alive.
        HomeIntentBuilder builder = ((HomeIntentBuilderBridge$Factory) this.homeIntentFactory.get()).create$ar$class_merging(this.appContext);
        builder.startNewTask$ar$ds();
        builder.clearBackstack$ar$ds();
        return Optional.of(builder.build());
    }

    @Override
    public final ThreadInterceptor$InterceptionResult getInterceptionResult$ar$ds(ChimeThread chimeThread) {
        // The thread is not examined; every call returns a new result built from false and null.
        return new ThreadInterceptor$InterceptionResult(false, null);
    }

    @Override
    public final void onNotificationClickedFromActivityIntent$ar$ds(ChimeThread chimeThread) {
        // No grouped flag reaches this callback, so the click event is built with false. The event
        // is then copied through a fresh AutoValue builder, which yields an equal event.
        NotificationEvent event = new AutoValue_NotificationEvent$Builder((NotificationEvent) toNotificationEvent(chimeThread, false).get()).build();
        this.clientStreamz.incrementChimeNotificationOutcomeCount("chime_opened");
        this.dotsSemanticEventLogger.logNotificationOpenedSemanticEvent(event);
    }

    @Override
    public final void onNotificationCreated$ar$ds$ar$edu(ChimeThread chimeThread, boolean z, int i) {
        // Only a value of 1 for i is counted and logged; any other value leaves metrics and the
        // semantic log untouched.
        if (i == 1) {
            NotificationEvent notificationEvent = (NotificationEvent) toNotificationEvent(chimeThread, z).get();
            this.clientStreamz.incrementChimeNotificationOutcomeCount("chime_created");
            this.dotsSemanticEventLogger.logNotificationImpressionSemanticEvent(notificationEvent);
        }
    }

    @Override
    public final void onNotificationRemoved$ar$ds(ChimeThread chimeThread, boolean z) {
        // Unlike the click path, dismissal keeps the grouped flag the caller passes in.
        NotificationEvent event = new AutoValue_NotificationEvent$Builder((NotificationEvent) toNotificationEvent(chimeThread, z).get()).build();
        this.clientStreamz.incrementChimeNotificationOutcomeCount("chime_dismissed");
        this.dotsSemanticEventLogger.logNotificationDismissedSemanticEvent(event);
    }

    @Override
    public final Optional toNotificationEvent(ChimeThread chimeThread, boolean z) {
        NotificationEvent$Builder builder = NotificationEvent.builder();
        AutoValue_NotificationEvent$Builder autoValueBuilder = (AutoValue_NotificationEvent$Builder) builder;
        // Fields are written directly on the AutoValue builder; this cast relies on
        // NotificationEvent.builder returning that concrete class, and would throw
        // ClassCastException otherwise.
        autoValueBuilder.notificationId = chimeThread.id;
        autoValueBuilder.account = this.preferences.global().getCurrentAccount();
        // Dispatcher value 3 and the app-status channel are fixed for every event this handler
        // produces.
        builder.setNotificationDispatcher$ar$ds$ar$edu(3);
        builder.setNotificationChannel$ar$ds(DotsNotificationConstants$NotificationChannel.APP_STATUS_CHANNEL);
        builder.setIsGrouped$ar$ds(z);
        // The Optional is always present, which is why each callback calls get on it without
        // checking.
        return Optional.of(builder.build());
    }
}
