package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.analytics.FinskyCampaignIds;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent$OfferActionType;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferStyle;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.common.base.Platform;

final class CardOfferItem$7 extends SafeOnClickListener {
  private final String analyticsReadingScreen;
  private final OffersUtil$OfferItemType offerItemType;
  private final DotsShared$OfferSummary offerSummary;

  CardOfferItem$7(String str, DotsShared$OfferSummary offerSummary, OffersUtil$OfferItemType offerItemType) {
    this.analyticsReadingScreen = str;
    this.offerSummary = offerSummary;
    this.offerItemType = offerItemType;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    new OfferActionEvent(this.analyticsReadingScreen, this.offerSummary.appFamilySummary_ != null ? this.offerSummary.appFamilySummary_ : DotsShared$AppFamilySummary.DEFAULT_INSTANCE, this.offerSummary.appSummary_ != null ? this.offerSummary.appSummary_ : DotsShared$ApplicationSummary.DEFAULT_INSTANCE, OfferActionEvent$OfferActionType.EDITION_CLICKED, this.offerItemType)
        .fromView(view).track(false);
    String appFamilyId = (this.offerSummary.appFamilySummary_ != null ? this.offerSummary.appFamilySummary_ : DotsShared$AppFamilySummary.DEFAULT_INSTANCE).appFamilyId_;
    PlayStoreIntentBuilder builder;
    if (this.offerItemType == OffersUtil$OfferItemType.PAID_MAGAZINE_SUBSCRIPTION) {
      builder = new PlayStoreIntentBuilder(activity);
      Activity builderActivity = builder.activity;
      Preconditions.checkNotNull(appFamilyId);
      builder.setPath$ar$ds(NSInject.get(ResourceConfigUtil.class).magazinesMarketTitleUrl(builderActivity, appFamilyId));
    } else if (this.offerItemType == OffersUtil$OfferItemType.PAID_MAGAZINE_ISSUE) {
      String appId = (this.offerSummary.appSummary_ != null ? this.offerSummary.appSummary_ : DotsShared$ApplicationSummary.DEFAULT_INSTANCE).appId_;
      builder = new PlayStoreIntentBuilder(activity);
      Activity builderActivity = builder.activity;
      Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(appFamilyId));
      Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(appId));
      builder.setPath$ar$ds(NSInject.get(ResourceConfigUtil.class).magazinesMarketIssueUrl(builderActivity, appFamilyId, appId));
    } else {
      builder = null;
    }
    if (builder != null) {
      builder.setCampaignId$ar$ds(FinskyCampaignIds.offerCard(OffersUtil$OfferStyle.CARD, this.offerSummary.offerId_));
      builder.start();
    }
  }
}
