/*
 * Supplies a lazily built card-seen analytics event for a merch info card. It captures the card
 * and the screen name at construction and reads the click action's analytics id only when get is
 * called.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ActionInfoCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.proto.DotsShared$MerchInfoCard;
import com.google.apps.dots.proto.DotsShared$MessageAction;

public final class MerchInfoCardHelper$1 implements AnalyticsEventProvider {
  final DotsShared$MerchInfoCard val$merchInfoCard;
  final String val$analyticsScreenName;

  @Override
  public final Trackable get() {
    // A card with no click action falls back to the default action instance, so the event gets
    // that instance's analytics id instead of failing on null.
    return new ActionInfoCardSeenEvent(
        (val$merchInfoCard.cardClickAction_ == null ?
            DotsShared$MessageAction.DEFAULT_INSTANCE :
            val$merchInfoCard.cardClickAction_).analyticsId_,
        val$analyticsScreenName);
  }

  public MerchInfoCardHelper$1(DotsShared$MerchInfoCard paramMerchInfoCard, String paramString) {
    val$merchInfoCard = paramMerchInfoCard;
    val$analyticsScreenName = paramString;
  }
}
