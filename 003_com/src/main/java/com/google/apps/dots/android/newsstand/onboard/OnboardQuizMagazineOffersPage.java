/*
 * Onboarding quiz page listing free magazine offers as CSLI cards. It hands the free offers list
 * to OnboardQuizCSLIPage and turns each row's offer summary into a CSLIInfo keyed by offer id.
 * That CSLIInfo holds an edition built from the app and app family summaries and a provider that
 * creates an offer-seen analytics event on demand. At save time it collects the offer summaries of
 * selected rows and stores them Base64-encoded in the results bundle. It is quiz page index 2, and
 * its end button is the done button.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.play.onboard.OnboardHostControl;
import com.google.android.play.onboard.OnboardNavFooterButtonInfo;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OnboardQuizMagazineOffersScreen;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

/**
 * Onboarding quiz page with a set of magazine offers.
 */
public class OnboardQuizMagazineOffersPage extends OnboardQuizCSLIPage {

  public OnboardQuizMagazineOffersPage(Context context) {
    this(context, null);
  }

  public OnboardQuizMagazineOffersPage(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OnboardQuizMagazineOffersPage(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected DataList getSourceList() {
    // Only free magazine offers from the raw offers list reach this page.
    return DataSources.rawOffersList().freeMagazineOffersList();
  }

  @Override
  protected float getDefaultIconAspectRatio() {
    return 1.5f; // height-to-width ratio
  }

  @Override
  protected CSLIInfo getCSLIInfo(Data data) {
    // Each row must carry an offer summary with app and app family summaries, since a missing one
    // throws here. This method never returns null, so the parent filter loads every row.
    final String offerId = data.getAsString(RawOffersList.DK_OFFER_ID);
    final DotsShared$OfferSummary offerSummary =
        (DotsShared$OfferSummary) data.get(RawOffersList.DK_OFFER_SUMMARY);
    final DotsShared$ApplicationSummary appSummary = offerSummary.appSummary_;
    String title = offerSummary.appFamilySummary_.getName();
    final Edition offerEdition = EditionUtil.fromSummaries(appSummary,
        offerSummary.appFamilySummary_);
    // Each get call builds a fresh OfferSeenEvent from the captured edition and summary, reading
    // the page's analytics screen name at that moment.
    AnalyticsEventProvider optProviderToSet = new AnalyticsEventProvider() {
      @Override
      public AnalyticsBase get() {
        return new OfferSeenEvent(getAnalyticsScreen(), offerEdition, offerSummary, null);
      }
    };
    // The offer id becomes the item id that selection state and the click listener are built from.
    return new CSLIInfo(offerId, title, offerEdition, appSummary, optProviderToSet);
  }

  @Override
  protected String getHeaderText() {
    return getContext().getString(R.string.onboard_quiz_magazine_offers_title_1);
  }

  /**
   * Reads the current snapshot and keeps only rows marked selected, in list order; with none
   * selected it returns an empty list.
   */
  protected List<DotsShared$OfferSummary> getSelectedMagazineOffers() {
    List<Data> dataList = getQuizItemDataList().getSnapshot().list;
    List<DotsShared$OfferSummary> result = Lists.newArrayList();
    for (Data data : dataList) {
      boolean isSelected = data.getAsBoolean(OnboardQuizItem.DK_SELECTED, false);
      if (isSelected) {
        DotsShared$OfferSummary offerSummary =
            (DotsShared$OfferSummary) data.get(RawOffersList.DK_OFFER_SUMMARY);
        result.add(offerSummary);
      }
    }

    return result;
  }

  @Override
  protected void saveQuizResults(Bundle results) {
    List<DotsShared$OfferSummary> selectedOffers = getSelectedMagazineOffers();
    ArrayList<String> encodedOffers = Lists.newArrayListWithCapacity(selectedOffers.size());
    for (DotsShared$OfferSummary offer : selectedOffers) {
      // Each proto is Base64-encoded so the offers fit a Bundle string list.
      encodedOffers.add(ProtoUtil.encodeBase64(offer));
    }
    results.putStringArrayList(NSOnboardHostFragment.STATE_MAGAZINE_OFFERS, encodedOffers);
  }

  @Override
  protected void sendAnalyticsEvent() {
    new OnboardQuizMagazineOffersScreen().fromView(this).track(false);
  }

  @Override
  protected String getAnalyticsScreen() {
    return "Onboard-Magazines-Offers";
  }

  @Override
  protected A2Context a2Context() {
    return AnalyticsBase.getA2ContextFactory().fromPath(A2Elements.onboardingMagazineOffersQuiz());
  }

  @Override
  public int getQuizPageIndex() {
    // Page index 2, while the curations page uses 0.
    return 2;
  }

  @Override
  public OnboardNavFooterButtonInfo getEndButtonInfo(OnboardHostControl onboardHostControl) {
    // The end button is the one built by getDoneButtonInfo for the host.
    return getDoneButtonInfo(onboardHostControl);
  }

}
