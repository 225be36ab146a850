package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ContextualAnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent$OfferActionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

final class CardOfferItem$3$1$1 extends ContextualAnalyticsEventProvider {
  private final CardOfferItem$3$1 onSuccess;

  CardOfferItem$3$1$1(CardOfferItem$3$1 onSuccess, A2ContextFactory a2ContextFactory, View clickView) {
    super(a2ContextFactory, clickView);
    this.onSuccess = onSuccess;
  }

  @Override
  public final Trackable getAnalyticsEvent() {
    CardOfferItem$3 clickListener = this.onSuccess.clickListener;
    return new OfferActionEvent(clickListener.analyticsReadingScreen, clickListener.offerSummary.appFamilySummary_ != null ? clickListener.offerSummary.appFamilySummary_ : DotsShared$AppFamilySummary.DEFAULT_INSTANCE, clickListener.offerSummary.appSummary_ != null ? clickListener.offerSummary.appSummary_ : DotsShared$ApplicationSummary.DEFAULT_INSTANCE, OfferActionEvent$OfferActionType.ACCEPTED, clickListener.offerItemType);
  }
}
