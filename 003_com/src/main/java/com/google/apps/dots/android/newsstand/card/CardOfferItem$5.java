package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent$OfferActionType;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

final class CardOfferItem$5 extends SafeOnClickListener {
  private final DotsShared$OfferSummary offerSummary;
  private final DataList listToLocallyModify;
  private final String analyticsReadingScreen;
  private final OffersUtil$OfferItemType offerItemType;
  private final EditionSummary offerEditionSummary;

  CardOfferItem$5(DotsShared$OfferSummary offerSummary, DataList dataList, String str, OffersUtil$OfferItemType offerItemType, EditionSummary editionSummary) {
    this.offerSummary = offerSummary;
    this.listToLocallyModify = dataList;
    this.analyticsReadingScreen = str;
    this.offerItemType = offerItemType;
    this.offerEditionSummary = editionSummary;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    OffersUtil.acceptOffer$ar$ds((NSActivity) activity, NSDepend.prefs().getAccount(), this.offerSummary, null);
    CardOfferItem.invalidateListIfNecessary(this.listToLocallyModify);
    Trackable$ContextualAnalyticsEvent contextAnalyticsEvent = new OfferActionEvent(this.analyticsReadingScreen, this.offerSummary.appFamilySummary_ != null ? this.offerSummary.appFamilySummary_ : DotsShared$AppFamilySummary.DEFAULT_INSTANCE, this.offerSummary.appSummary_ != null ? this.offerSummary.appSummary_ : DotsShared$ApplicationSummary.DEFAULT_INSTANCE, OfferActionEvent$OfferActionType.ACCEPTED, this.offerItemType)
        .fromView(view);
    contextAnalyticsEvent.track(false);
    NSDepend.editionIntentBuilderFactory().newInstance(activity).setEdition(this.offerEditionSummary.edition).setReferrer(contextAnalyticsEvent).start();
  }
}
