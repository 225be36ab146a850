/*
 * Turns a post group into a two-card cluster: the first summary card stays as a hero card, and all
 * remaining cards go into one article carousel card. buildCluster takes the hero off the summary
 * list, builds the carousel from what is left, and hands both to the parent class's buildCluster.
 * onPostCreateCardData then gives article cards the cluster layout and a fixed row height. The
 * selector chooses the full cluster layout only for the item at position zero.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.collectionlayout.CollectionListLayout;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.card.media.CardArticleItemMediaView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardCarousel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/**
 * Shows the first article as a hero card and the rest in an article carousel.
 */
public final class HeroWithCarouselGroupDelegate extends CarouselGroupDelegate {

  private static final CardArticleItem.ArticleLayoutSelector SELECTOR = collectionInfo -> {
    // A missing positionInCluster becomes -1, so an item without a position gets the compact
    // layout.
    int position = collectionInfo.positionInCluster == null ? -1 : collectionInfo.positionInCluster;
    return position == 0 ? CardArticleItem.LAYOUT_CLUSTER : CardArticleItem.LAYOUT_COMPACT_CLUSTER;
  };

  public HeroWithCarouselGroupDelegate(DotsSharedGroup$PostGroupSummary summary, ClusterDataProvider provider) {
    super(summary, provider);
  }

  @Override
  public CardArticleItem.ArticleLayoutSelector getLayoutSelector() {
    return SELECTOR;
  }

  @Override
  public void onPostCreateCardData(Data cardData, List<Data> postDataList,
                                   CardArticleItem.CollectionInfo collectionInfo) {
    super.onPostCreateCardData(cardData, postDataList, collectionInfo);

    if (isArticleCard(cardData)) {
      // Article cards use the cluster layout with a fixed row height.
      cardData.put(BindAdapter.DK_VIEW_RES_ID, CardArticleItem.LAYOUT_CLUSTER);
      cardData.put(CollectionListLayout.DK_CARD_WILL_EXPAND_HEIGHT, false);
      // The row height depends on whether the card has an image: the hero item height if it does,
      // the no-image minimum height if not.
      cardData.put(CollectionListLayout.DK_CLUSTER_ROW_HEIGHT_PX,
          NSDepend.resources().getDimensionPixelSize(
              cardData.containsKey(CardArticleItemMediaView.DK_IMAGE_ID)
                  ? R.dimen.card_cluster_hero_item_height
                  : R.dimen.card_no_image_min_height));
    }
  }

  @Override
  final List<Data> buildCluster(Context context, DotsSharedGroup$PostGroupSummary groupSummary,
                                Data configData, Data posts, Data metadata, List<Data> summary) {
    // An empty summary gives no cards, which also keeps remove(0) below from throwing.
    if (summary.isEmpty()) {
      return Collections.emptyList();
    }

    // remove changes the caller's list, so it must be modifiable, and afterwards it holds only the
    // carousel posts; for example, five summaries give one hero and a four-post carousel.
    Data heroCard = summary.remove(0);
    Data carouselCard = createCarouselData(context, groupSummary, summary, false);
    carouselCard.put(CollectionListLayout.DK_CLUSTER_ROW_HEIGHT_PX,
        NSDepend.resources().getDimensionPixelSize(R.dimen.card_cluster_carousel_item_height));
    // The parent receives exactly two cards, hero first and carousel second.
    return super.buildCluster(context, groupSummary, configData, null, null, Arrays.asList(heroCard, carouselCard));
  }

  @Override
  protected Data createCarouselData(Context context, DotsSharedGroup$PostGroupSummary groupSummary,
                                    List<Data> postList, boolean appendReadMoreCard) {
    Data cardData = provider.createCard();
    // The carousel card is keyed by the cluster id under both the provider's primary key and the
    // card-id key.
    cardData.put(provider.primaryKey(), provider.clusterId());
    cardData.put(ArticleFragmentKeys.DK_CARD_ID, provider.clusterId());
    // The group's client icon is passed only when both the group info and its icon are present;
    // otherwise null is passed.
    CardCarousel.fillInData(NSDepend.appContext(), cardData, CardCarousel.LAYOUT_ARTICLE,
        provider.primaryKey(), postList, null, null, null, true,
        provider.analyticsScreenName(), CardCarousel.Type.ARTICLE_CAROUSEL,
        groupSummary.hasGroupInfo() && groupSummary.getGroupInfo().hasClientIcon() ?
            groupSummary.getGroupInfo().getClientIcon() : null);
    return cardData;
  }
}
