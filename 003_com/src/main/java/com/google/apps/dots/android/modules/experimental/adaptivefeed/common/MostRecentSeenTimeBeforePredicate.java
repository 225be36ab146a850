package com.google.apps.dots.android.modules.experimental.adaptivefeed.common;

import com.google.apps.dots.proto.DotsClient$ViewedCards$ViewedCard;
import com.google.common.base.Predicate;

// Matches cards whose most recent view happened before the given time.
final class MostRecentSeenTimeBeforePredicate implements Predicate {

    /**
     * Exclusive upper bound, in milliseconds, compared against each card's latest view time.
     */
    private final long timeMs;

    public MostRecentSeenTimeBeforePredicate(long timeMs) {
        this.timeMs = timeMs;
    }

    @Override
    public final boolean apply(Object pt) {
        return apply((DotsClient$ViewedCards$ViewedCard) pt);
    }

    /**
     * Reads the last entry of viewedTime_ through ViewedCardsHelper. A card last seen exactly at
     * timeMs does not match.
     */
    public final boolean apply(DotsClient$ViewedCards$ViewedCard viewedCard) {
        return ViewedCardsHelper.getMostRecentSeenTime(viewedCard) < timeMs;
    }
}
