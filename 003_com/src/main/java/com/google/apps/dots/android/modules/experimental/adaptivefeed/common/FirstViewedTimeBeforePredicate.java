/*
 * Guava predicate that matches a viewed card whose first recorded view time, the first entry of
 * viewedTime_, is strictly earlier than the time given at construction.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.common;

import com.google.apps.dots.proto.DotsClient$ViewedCards$ViewedCard;
import com.google.common.base.Predicate;

public final class FirstViewedTimeBeforePredicate implements Predicate {

    private final long timeMs;

    public FirstViewedTimeBeforePredicate(long timeMs) {
        this.timeMs = timeMs;
    }

    @Override
    public final boolean apply(Object pt) {
        // Guava passes an untyped element. Any element that is not a ViewedCard fails the cast
        // here.
        return apply((DotsClient$ViewedCards$ViewedCard) pt);
    }

    public final boolean apply(DotsClient$ViewedCards$ViewedCard viewedCard) {
        long firstSeenTimeMs = viewedCard.viewedTime_.getLong(0);
        return firstSeenTimeMs < timeMs;
    }
}
