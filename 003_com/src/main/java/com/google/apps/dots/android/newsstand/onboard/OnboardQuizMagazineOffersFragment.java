/*
 * Shows the free magazine offers as a grid of selectable quiz items and, when the button is
 * pressed, hands the selected offer summaries to the host fragment. Each offer row gets the fields
 * the quiz card needs: id, title, icon, aspect ratio, accent colour, click listener and content
 * description. It also gets a provider that builds an offer-seen analytics event on request.
 * Nothing is preselected here, since an offer counts as selected only when its id is in the
 * State's set.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OnboardQuizMagazineOffersScreen;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.card.viewgroup.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.shared.Orientation;

import java.util.List;
import java.util.Set;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

/**
 * Onboard quiz fragment for magazine offers.
 */
public class OnboardQuizMagazineOffersFragment extends NSOnboardQuizFragment {

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final TextView nextButton = (TextView) view.findViewById(R.id.next_button);
    // Here the button always reads Done, whereas the curations stage sets its text from the offer
    // count.
    nextButton.setText(R.string.onboard_button_done);
  }

  /**
   * Created on the first call to getQuizItemDataList and returned unchanged afterwards.
   */
  private DataList quizItemdataList;

  @Override
  protected DataList getQuizItemDataList() {
    if (quizItemdataList == null) {
      // Filters the same free magazine offers list that the curations fragment counts before it
      // routes to this stage.
      quizItemdataList =
          DataSources.rawOffersList().freeMagazineOffersList().filter(
              OnboardQuizItem.EQUALITY_FIELDS, OnboardQuizItem.DK_ITEM_ID,
              new BaseReadWriteFilter(Queues.cpu()) {

                private Set<String> selectedItemIds;

                @Override
                public void onPreFilter() {
                  State state = getState();
                  // With a null state, no offer is selected.
                  selectedItemIds = state == null ? null : state.selectedItemIds;
                }

                @Override
                public boolean load(Data data, RefreshTask refreshTask) {
                  // The offer id doubles as the quiz item id, so the selection set, click listener
                  // and accent colour are all keyed by it.
                  String itemId = data.getAsString(RawOffersList.DK_OFFER_ID);
                  DotsShared$OfferSummary offerSummary = (DotsShared$OfferSummary) data.get(RawOffersList.DK_OFFER_SUMMARY);
                  boolean isSelected = selectedItemIds != null && selectedItemIds.contains(itemId);
                  // Makes every offer row render with the magazine card layout.
                  data.put(CardListView.DK_CARD_RES_ID, OnboardQuizItem.LAYOUT_MAGAZINE);
                  data.put(OnboardQuizItem.DK_ITEM_ID, itemId);
                  data.put(OnboardQuizItem.DK_SELECTED, isSelected);
                  // Offers are never default-on, unlike curation items.
                  data.put(OnboardQuizItem.DK_DEFAULT_ON, false);
                  String magazineTitle = offerSummary.getAppFamilySummary().getName();
                  data.put(OnboardQuizItem.DK_TITLE, magazineTitle);
                  data.put(OnboardQuizItem.DK_SOURCE_ICON_ID,
                      offerSummary.getAppSummary().getIconAttachmentId());
                  // Computes the icon's height-to-width ratio from the offer's app summary, so
                  // each card fits its icon.
                  data.put(OnboardQuizItem.DK_SOURCE_ASPECT_RATIO,
                      AttachmentUtil.getIconHeightToWidthRatio(offerSummary.getAppSummary(), 1.5f));
                  data.put(OnboardQuizItem.DK_CLICK_LISTENER, getItemClickListener(itemId));
                  // The colour is picked from the item id, so a given offer keeps the same accent
                  // on each load.
                  data.put(OnboardQuizItem.DK_SELECTION_COLOR_RES_ID,
                      ColorHelper.getOnboardAccentColor(itemId));
                  data.put(OnboardQuizItem.DK_CONTENT_DESCRIPTION,
                      getItemContentDescription(magazineTitle, isSelected));
                  // Built once per row and captured by the provider below.
                  final Edition offerEdition = EditionUtil.fromSummaries(
                      offerSummary.getAppSummary(), offerSummary.getAppFamilySummary());
                  // Event creation is deferred until get() is called, and each call builds a new
                  // OfferSeenEvent for this offer.
                  AnalyticsEventProvider analyticsEventProvider = new AnalyticsEventProvider() {
                    @Override
                    public AnalyticsBase get() {
                      return new OfferSeenEvent("Onboard-Magazines-Offers", offerEdition,
                          offerSummary, null);
                    }
                  };
                  data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, analyticsEventProvider);
                  return true;
                }
              });
    }
    return quizItemdataList;
  }

  @Override
  protected int getNumColumns() {
    boolean portrait = AndroidUtil.getOrientation(getActivity()) == Orientation.PORTRAIT;
    switch (NSDepend.util().getDeviceCategory()) {
      case NORMAL_TABLET:
        return (portrait) ? 3 : 5;
      default:
        return (portrait) ? 2 : 4;
    }
  }

  @Override
  protected int getHeaderTextResId() {
    return R.string.onboard_quiz_magazine_offers_title;
  }

  @Override
  protected View.OnClickListener getButtonClickListener() {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        // Saves before advancing, so the host has the chosen offers when the next stage starts.
        saveSelectionToHostFragment();
        getHostFragment().nextStage();
      }
    };
  }

  @Override
  protected void saveSelectionToHostFragment() {
    getHostFragment().changeSelectedMagazineOffers(getSelectedMagazineOffers());
  }

  /**
   * @returns list of selected offers.
   */
  protected List<DotsShared$OfferSummary> getSelectedMagazineOffers() {
    // Only rows whose DK_SELECTED is true are kept, in snapshot order, and rows without the flag
    // count as unselected.
    List<Data> dataList = getQuizItemDataList().getSnapshot().list;
    List<DotsShared$OfferSummary> selectedMagazineOffers = Lists.newArrayList();
    for (Data data : dataList) {
      if (data.getAsBoolean(OnboardQuizItem.DK_SELECTED, false)) {
        selectedMagazineOffers.add(
            (DotsShared$OfferSummary) data.get(RawOffersList.DK_OFFER_SUMMARY));
      }
    }
    return selectedMagazineOffers;
  }

  @Override
  protected void sendAnalyticsEvent() {
    (new OnboardQuizMagazineOffersScreen()).track(false);
  }

}
