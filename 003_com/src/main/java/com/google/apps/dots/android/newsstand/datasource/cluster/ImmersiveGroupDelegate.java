package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.newsstand.card.CardArticleItemMediaView;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.apps.dots.android.newsstand.card.CardImmersiveClusterItem;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.proto.client.nano.DotsSharedGroup;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Delegate used to construct a quick-read layout of all articles in the cluster at the top level.
 */
class ImmersiveGroupDelegate extends BaseClusterVisitorDelegate {

  ImmersiveGroupDelegate(DotsSharedGroup.PostGroupSummary postGroupSummary,
      ClusterDataProvider provider) {
    super(postGroupSummary, provider);
  }

  @Override
  List<Data> buildCluster(DotsSharedGroup.PostGroupSummary postGroupSummary, Data clusterHeaderData,
      Data clusterFooterData, Data extraData, List<Data> articles) {
    // Compute the progress of each article out of the whole cluster.
    for (Data article : articles) {
      // The float cast avoids integer division. For example, the second of five articles gets 2 /
      // 5 = 0.4.
      article.put(ReadingFragment.DK_PROGRESS_PCT,
          (float) (articles.indexOf(article) + 1) / articles.size());
    }

    // Prefer the decorator's preview image, otherwise pick one from the articles.
    String imageId;
    if (postGroupSummary.decorator != null && postGroupSummary.decorator.imagePreview != null) {
      imageId = postGroupSummary.decorator.imagePreview.getAttachmentId();
    } else {
      // The result can be null when no article has a non-empty image id.
      imageId = randomArticleListImageId(articles);
    }

    Data clusterData = provider.createCard();
    clusterData.put(provider.primaryKey(), provider.positionWithinParent()
        + provider.nextHeaderFooterCardId());
    // articles.get(0) requires at least one article; an empty list throws here.
    CardImmersiveClusterItem.fillInData(clusterData, provider.readingEdition(),
            postGroupSummary.groupInfo.getTitle(), imageId, articles.get(0),
            articles.size());
    // Parent articles as direct children of the cluster card.
    clusterData.put(CardClusterItem.DK_CLUSTER_LIST, articles);

    // Always exactly one card, in an immutable list.
    return Collections.singletonList(clusterData);
  }

  @Override
  public CardArticleItem.ArticleLayoutSelector getLayoutSelector() {
    return null;
  }

  Data createInterstitialIntroData(DotsSharedGroup.PostGroupSummary postGroupSummary,
      String tagName, String title, String imageAttachmentId) {
    int cardIndex = provider.positionWithinParent();
    String sectionTitle = postGroupSummary.groupInfo.getTitle();
    // Position plus group title keeps intro page ids distinct per cluster.
    String pageId = "immersive_intro_" + cardIndex + sectionTitle;

    Data interstitialData = new Data();
    interstitialData.put(ReadingFragment.DK_INTERSTITIAL_PAGE_ID, pageId);
    interstitialData.put(BindAdapter.DK_VIEW_RES_ID, -559038737);
    interstitialData.put(CardImmersiveClusterItem.DK_TITLE, title);
    interstitialData.put(CardImmersiveClusterItem.DK_IMAGE_ATTACHMENT_ID, imageAttachmentId);

    interstitialData.put(CardImmersiveClusterItem.DK_TAG_NAME, tagName);

    Data interstitialCardData = new Data();
    interstitialCardData.put(provider.primaryKey(), pageId);
    interstitialCardData.copy(provider.primaryKey(), ReadingFragment.DK_INTERSTITIAL_PAGE_ID);
    interstitialCardData.put(ReadingFragment.DK_VIEW_TYPE,
        ReadingFragment.ViewType.INTERSTITIAL);
    interstitialCardData.put(ReadingFragment.DK_INTERSTITIAL_PAGE_DATA, interstitialData);

    return interstitialCardData;
  }

  // Picks a card image in the cluster based on the time of day that the reader opens the cluster.
  private String randomArticleListImageId(List<Data> listOfArticles) {
    Random random = new Random();
    // Seeds the random number generated based on the hour so that we pick a consistent image for the
    // cluster background for the same time period.
    random.setSeed(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    List<String> imageIds = new ArrayList<>();
    for (Data data : listOfArticles) {
      String imageId = (String) data.get(CardArticleItemMediaView.DK_IMAGE_ID);
      // Null and empty ids are skipped, so every candidate is a usable image.
      if (!Strings.isNullOrEmpty(imageId)) {
        imageIds.add(imageId);
      }
    }
    // random.nextInt needs a positive bound, hence the empty check.
    return !imageIds.isEmpty() ? imageIds.get(random.nextInt(imageIds.size())) : null;
  }
}
