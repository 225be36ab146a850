/*
 * Handles local daily-briefing notifications: it never intercepts them, builds a home-screen click
 * intent, and logs the opened, created and dismissed outcomes. Each outcome handler builds a
 * NotificationEvent through toNotificationEvent, increments an outcome counter on clientStreamz,
 * then logs a semantic event and a push-message event from the same data. The home intent factory
 * is lazy, so it is only resolved when a click intent is built.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import android.content.Context;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.newsstand.analytics.trackable.ClientDispatchedNotificationRenderedEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageChimeEventUtil;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;

import dagger.Lazy;

import j$.util.Optional;

/** Handles the click, creation and removal events of local daily briefing notifications. */
final class LocalBriefingHandler extends ChimeNotificationHandler {
  private final Context appContext;
  /**
   * Held as Lazy, so the factory is first fetched by get() in getClickIntent and not at
   * construction.
   */
  private final Lazy<HomeIntentBuilderBridge$Factory> homeIntentFactory;
  private final Preferences preferences;
  private final ClientStreamz clientStreamz;

  public LocalBriefingHandler(
      Context appContext,
      Lazy<HomeIntentBuilderBridge$Factory> homeIntentFactory,
      Preferences preferences,
      ClientStreamz clientStreamz) {
    this.appContext = appContext;
    this.homeIntentFactory = homeIntentFactory;
    this.preferences = preferences;
    this.clientStreamz = clientStreamz;
  }

  @Override
  public final ThreadInterceptor$InterceptionResult getInterceptionResult$ar$ds(ChimeThread thread) {
    // Always lets the thread proceed; this handler never suppresses a local briefing thread.
    return ThreadInterceptor$InterceptionResult.proceed();
  }

  @Override
  public final Optional getClickIntent$ar$ds(ChimeThread thread) {
    String eventId = thread.getId();
    // The thread id, tagged with the fixed label "ChimePushMessageId", becomes the referrer event
    // attached to the intent.
    Trackable$ContextualAnalyticsEvent eventData =
        new ClientDispatchedNotificationRenderedEvent()
            .fromClientDispatchedNotification(thread.getId(), "ChimePushMessageId");
    HomeIntentBuilderBridge$Factory homeIntentBuilderFactory = homeIntentFactory.get();
    HomeIntentBuilderBridge homeIntentBuilder = homeIntentBuilderFactory.create$ar$class_merging(appContext);
    // The builder returned by create must be an AbstractNavigationIntentBuilder, or this cast
    // throws ClassCastException.
    AbstractNavigationIntentBuilder navigationIntentBuilder =
        (AbstractNavigationIntentBuilder) homeIntentBuilder;
    navigationIntentBuilder.startNewTask$ar$ds();
    navigationIntentBuilder.clearBackstack$ar$ds();
    navigationIntentBuilder.setReferrer$ar$ds$4ef4b33_0(eventData);
    return Optional.of(homeIntentBuilder.build());
  }

  @Override
  public final void onNotificationClickedFromActivityIntent$ar$ds(ChimeThread thread) {
    // toNotificationEvent always returns a present Optional, so get() cannot fail here; passing
    // false records isGrouped as false.
    NotificationEvent data =
        ((NotificationEvent) toNotificationEvent(thread, false).get()).toBuilder().build();
    clientStreamz.incrementChimeNotificationOutcomeCount("chime_opened");
    SemanticEventUtil.logNotificationOpenedSemanticEvent(data);
    PushMessageChimeEventUtil.logPushMessageOpenedChimeEvent(data);
  }

  @Override
  public final void onNotificationCreated$ar$ds$ar$edu(ChimeThread thread, boolean isUpdate, int notificationId) {
    // Only notification id 1 is counted and logged; for any other id, creation passes without a
    // counter or an event.
    if (notificationId == 1) {
      // isUpdate is passed in the isFromActivityIntent position, so an update records isGrouped as
      // true.
      NotificationEvent data = (NotificationEvent) toNotificationEvent(thread, isUpdate).get();
      clientStreamz.incrementChimeNotificationOutcomeCount("chime_created");
      SemanticEventUtil.logNotificationImpressionSemanticEvent(data);
      PushMessageChimeEventUtil.logPushMessageRenderedChimeEvent(data);
    }
  }

  @Override
  public final void onNotificationRemoved$ar$ds(ChimeThread thread, boolean isIntent) {
    // isIntent is forwarded as isFromActivityIntent, so it ends up in setIsGrouped.
    NotificationEvent data =
        ((NotificationEvent) toNotificationEvent(thread, isIntent).get()).toBuilder().build();
    clientStreamz.incrementChimeNotificationOutcomeCount("chime_dismissed");
    SemanticEventUtil.logNotificationDismissedSemanticEvent(data);
    PushMessageChimeEventUtil.logPushMessageDismissedChimeEvent(data);
  }

  @Override
  public final Optional toNotificationEvent(
      ChimeThread thread, boolean isFromActivityIntent) {
    // Builds a fresh event on each call. notificationId and account are written straight into the
    // AutoValue builder's fields, so the builder must be that implementation for the cast below to
    // hold.
    NotificationEvent$Builder builder = NotificationEvent.builder();
    AutoValue_NotificationEvent$Builder autoValueBuilder = (AutoValue_NotificationEvent$Builder) builder;
    autoValueBuilder.notificationId = thread.getId();
    // The account is read at call time, so the event carries the account that is current when the
    // outcome is logged.
    autoValueBuilder.account = preferences.global().getCurrentAccount();
    // Dispatcher 3 and the daily-briefing channel are fixed for every event here; only the id,
    // account and isGrouped vary.
    builder.setNotificationDispatcher$ar$ds$ar$edu(3);
    builder.setNotificationChannel$ar$ds(DotsNotificationConstants$NotificationChannel.DAILY_NEWS_BRIEFING_CHANNEL);
    builder.setIsGrouped$ar$ds(isFromActivityIntent);
    NotificationEvent result = builder.build();
    return Optional.of(result);
  }
}
