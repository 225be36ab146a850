/*
 * Wraps a non-null ViewedCards record and answers time queries over its cards. Lookups run in the
 * order of card_. A card's most recent view is taken to be the last entry of its viewedTime_ list.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.common;

import com.google.apps.dots.proto.DotsClient$ViewedCards;
import com.google.apps.dots.proto.DotsClient$ViewedCards$ViewedCard;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.util.concurrent.TimeUnit;

public final class ViewedCardsHelper {

  public final DotsClient$ViewedCards recentlyViewedCards;
  public static final long CURRENT_SESSION_GRACE_PERIOD_MS = TimeUnit.MINUTES.toMillis(20);

  public ViewedCardsHelper(DotsClient$ViewedCards recentlyViewedCards) {
    Preconditions.checkNotNull(recentlyViewedCards);
    this.recentlyViewedCards = recentlyViewedCards;
  }

  public final Long getSeenTimeForLastViewedCardBefore(long timeMs) {
    // Takes the first card in card_ order whose latest view is before timeMs. So "last viewed"
    // holds only if card_ is ordered with the most recent first.
    DotsClient$ViewedCards$ViewedCard lastViewedCardBeforeDate = Iterables.find$ar$ds$72466d31_0(recentlyViewedCards.card_, new MostRecentSeenTimeBeforePredicate(timeMs));
    if (lastViewedCardBeforeDate != null) {
      return Long.valueOf(getMostRecentSeenTime(lastViewedCardBeforeDate));
    }
    // No matching card yields null rather than a sentinel time, which is why the return type is a
    // boxed Long.
    return null;
  }

  static long getMostRecentSeenTime(DotsClient$ViewedCards$ViewedCard c) {
    // Reads the final entry, so this relies on viewedTime_ being appended in time order.
    return c.viewedTime_.getLong(c.viewedTime_.size() - 1);
  }
}
