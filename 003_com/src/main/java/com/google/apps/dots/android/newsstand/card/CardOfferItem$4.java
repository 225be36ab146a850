package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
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

final class CardOfferItem$4 extends SafeOnClickListener {
  private final boolean showUnsubscribeToast;
  private final EditionSummary offerEditionSummary;
  private final DotsShared$OfferSummary offerSummary;

  private final DataList listToLocallyModify;

  private final String analyticsReadingScreen;

  private final OffersUtil$OfferItemType offerItemType;

  CardOfferItem$4(boolean showUnsubscribeToast, EditionSummary editionSummary, DotsShared$OfferSummary offerSummary, DataList dataList, String str, OffersUtil$OfferItemType offerItemType) {
    this.showUnsubscribeToast = showUnsubscribeToast;
    this.offerEditionSummary = editionSummary;
    this.offerSummary = offerSummary;
    this.listToLocallyModify = dataList;
    this.analyticsReadingScreen = str;
    this.offerItemType = offerItemType;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    NSActivity nSActivity = (NSActivity) activity;
    Account account = NSDepend.prefs().getAccount();
    if (this.showUnsubscribeToast) {
      NSDepend.subscriptionUtil().addSubscriptionNoUi(account, this.offerEditionSummary);
      OffersUtil.declineOffer(nSActivity, account, this.offerSummary, null);
    } else {
      OffersUtil.acceptOffer$ar$ds(nSActivity, account, this.offerSummary, null);
    }
    CardOfferItem.invalidateListIfNecessary(this.listToLocallyModify);
    Trackable$ContextualAnalyticsEvent contextAnalyticsEvent = new OfferActionEvent(this.analyticsReadingScreen, this.offerSummary.appFamilySummary_ != null ? this.offerSummary.appFamilySummary_ : DotsShared$AppFamilySummary.DEFAULT_INSTANCE, this.offerSummary.appSummary_ != null ? this.offerSummary.appSummary_ : DotsShared$ApplicationSummary.DEFAULT_INSTANCE, OfferActionEvent$OfferActionType.ACCEPTED, this.offerItemType)
        .fromView(view);
    contextAnalyticsEvent.track(false);
    NSDepend.editionIntentBuilderFactory().newInstance(activity).setJustAddedToLibrary(this.showUnsubscribeToast).setEdition(this.offerEditionSummary.edition).setReferrer(contextAnalyticsEvent).start();
  }
}
