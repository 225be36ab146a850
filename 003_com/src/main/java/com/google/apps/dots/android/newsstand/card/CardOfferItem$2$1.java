package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ContextualAnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent$OfferActionType;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

final class CardOfferItem$2$1 extends ContextualAnalyticsEventProvider {
  private final CardOfferItem$2 clickListener;

  CardOfferItem$2$1(CardOfferItem$2 clickListener, A2ContextFactory a2ContextFactory, View clickView) {
    super(a2ContextFactory, clickView);
    this.clickListener = clickListener;
  }

  @Override
  public final Trackable getAnalyticsEvent() {
    return new OfferActionEvent(this.clickListener.analyticsReadingScreen, this.clickListener.offerSummary.appFamilySummary_ != null ? this.clickListener.offerSummary.appFamilySummary_ : DotsShared$AppFamilySummary.DEFAULT_INSTANCE, this.clickListener.offerSummary.appSummary_ != null ? this.clickListener.offerSummary.appSummary_ : DotsShared$ApplicationSummary.DEFAULT_INSTANCE, OfferActionEvent$OfferActionType.ACCEPTED, OffersUtil$OfferItemType.FREE_MAGAZINE_ISSUE);
  }
}
