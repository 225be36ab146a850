package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

final class CardOfferItem$2 extends SafeOnClickListener {
  public final String analyticsReadingScreen;
  public final DotsShared$OfferSummary offerSummary;

  private final DataList listToLocallyModify;

  CardOfferItem$2(String str, DotsShared$OfferSummary offerSummary, DataList dataList) {
    this.analyticsReadingScreen = str;
    this.offerSummary = offerSummary;
    this.listToLocallyModify = dataList;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    A2ContextFactory a2ContextFactory = NSDepend.a2ContextFactory();
    CardOfferItem$2$1 analyticsEventProvider = new CardOfferItem$2$1(this, a2ContextFactory, view);
    OffersUtil.acceptOffer$ar$ds((NSActivity) activity, NSDepend.prefs().getAccount(), this.offerSummary, analyticsEventProvider);
    CardOfferItem.invalidateListIfNecessary(this.listToLocallyModify);
  }
}
