package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.FinskyCampaignIds;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent$OfferActionType;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferStyle;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

final class CardOfferItem$3 extends SafeOnClickListener {
  public final String analyticsReadingScreen;
  public final DotsShared$OfferSummary offerSummary;
  public final OffersUtil$OfferItemType offerItemType;
  public final DataList listToLocallyModify;

  CardOfferItem$3(String str, DotsShared$OfferSummary offerSummary, OffersUtil$OfferItemType offerItemType, DataList list) {
    this.analyticsReadingScreen = str;
    this.offerSummary = offerSummary;
    this.offerItemType = offerItemType;
    this.listToLocallyModify = list;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    new OfferActionEvent(this.analyticsReadingScreen, this.offerSummary.appFamilySummary_ != null ? this.offerSummary.appFamilySummary_ : DotsShared$AppFamilySummary.DEFAULT_INSTANCE, this.offerSummary.appSummary_ != null ? this.offerSummary.appSummary_ : DotsShared$ApplicationSummary.DEFAULT_INSTANCE, OfferActionEvent$OfferActionType.PURCHASE_FLOW_STARTED, this.offerItemType)
        .fromView(view).track(false);
    final NSActivity nsActivity = (NSActivity) activity;
    final Account account = NSDepend.prefs().getAccount();
    CardOfferItem$3$1 onSuccess = new CardOfferItem$3$1(this, view, nsActivity, account);
    OffersUtil.triggerInAppPurchase(activity, this.offerSummary, onSuccess, FinskyCampaignIds.offerCard(OffersUtil$OfferStyle.CARD, this.offerSummary.offerId_), NSDepend.a2ContextFactory().fromTargetViewAncestors(view));
  }
}
