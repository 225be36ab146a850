/*
 * Static helpers that attach analytics event providers to a card's Data, under keys read by the
 * card view group and the on-screen logger, and that build the follow-action provider.
 */
package com.google.apps.dots.android.modules.card;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;

/**
 * Card Analytics utility class
 */
public final class CardAnalyticsUtil {
  public static void addA2OnlyAnalyticsEventProvider(Data data) {
    CardAnalyticsUtil$2 paramEventProvider = new CardAnalyticsUtil$2();
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, paramEventProvider);
    // The same provider instance serves as both the card's event provider and its end event
    // provider.
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, paramEventProvider);
  }

  public static void addA2OnlyAnalyticsEndEventProvider(Data data) {
    CardAnalyticsUtil$3 paramEventProvider = new CardAnalyticsUtil$3();
    // Only the end event key is set; any provider already in the data under the card view group's
    // key is left as is.
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, paramEventProvider);
  }

  /**
   * The follow button's analytics: its flat provider CardAnalyticsUtil$1 makes the edition's follow
   * event from the followed state given as the param.
   */
  public static ParameterizedAnalyticsEventProvider getFollowActionAnalyticsEventProvider(
      Edition originalEdition, Edition readingEdition, String analyticsScreenName) {
    // Argument order differs here: the constructor takes the reading edition first and the
    // original edition second.
    return new CardAnalyticsUtil$1(readingEdition, originalEdition, analyticsScreenName);
  }
}
