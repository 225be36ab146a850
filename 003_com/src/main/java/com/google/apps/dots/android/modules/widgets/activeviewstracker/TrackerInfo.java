/*
 * Immutable record that CardsOnScreenLogger keeps for one visible card, read back when the card
 * leaves the screen to report its time on screen and undo its side effects.
 */
package com.google.apps.dots.android.modules.widgets.activeviewstracker;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVisualElements;
import com.google.protos.logs.proto.g_news.CardSeenFootprint;

import j$.time.Instant;

final class TrackerInfo {
    final AnalyticsBase$ContextualAnalyticsEventImpl event;
    final CardsOnScreenLogger cardCardsOnScreenLogger;
    final SupportsVisualElements rootVeView;
    final CardSeenFootprint semanticCardFootprint;
    /**
     * Start of visibility; the reported duration runs from here to the instant the card was found
     * gone.
     */
    final Instant timestamp;
    /**
     * Non-null only for a card that is itself a container, and always set together with
     * cardCardsOnScreenLogger.
     */
    final TrackedViewsContainer trackedViewsContainer;

    public TrackerInfo(AnalyticsBase$ContextualAnalyticsEventImpl analyticsBase$ContextualAnalyticsEventImpl, Instant instant, TrackedViewsContainer trackedViewsContainer, CardsOnScreenLogger cardsOnScreenLogger, SupportsVisualElements supportsVisualElements, CardSeenFootprint cardSeenFootprint) {
        this.event = analyticsBase$ContextualAnalyticsEventImpl;
        this.timestamp = instant;
        this.trackedViewsContainer = trackedViewsContainer;
        this.cardCardsOnScreenLogger = cardsOnScreenLogger;
        this.rootVeView = supportsVisualElements;
        this.semanticCardFootprint = cardSeenFootprint;
    }
}
