/*
 * Lays out a cluster as a hero article over a full-bleed image background, followed by smaller
 * article cards, and themes its header and footer for that background. buildCluster drops the
 * cluster when there are no articles or the first has no image, switches a run of imaged follow-up
 * articles to a two-column square grid, caps the count at five, and adds the header and footer
 * around the articles. The hero image and video are handed to a lazily built background whose
 * height matches the header. SELECTOR and onPostCreatePostArticleData give the first position the
 * hero treatment and later positions the compact treatment.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.newsstand.card.CardArticleItemMediaView;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.molecule.widget.video.AutoplayPlaybackManager;
import com.google.apps.dots.android.molecule.widget.video.EmbedVideoView;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.analytics2.A2Elements;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardClusterImageBackground;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.collectiongroup.CollectionListLayout;
import com.google.apps.dots.android.newsstand.widget.EditionIcon;
import com.google.apps.dots.android.newsstand.widget.NSTabLayout;
import com.google.apps.dots.proto.client.nano.DotsSharedGroup;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Delegate for rendering a hero image with a list of articles below it.
 */
class N2ListWithHeroGroupDelegate extends DefaultClusterGroupDelegate {
  /**
   * Position 0 in the cluster gets the hero layout; every other position gets the mini cluster
   * layout.
   */
  private static final CardArticleItem.ArticleLayoutSelector SELECTOR = (info, cardCount) -> info
      .getPositionInCluster() == 0 ? CardArticleItem.LAYOUT_CLUSTER_HERO
      : CardArticleItem.LAYOUT_MINI_CLUSTER;

  N2ListWithHeroGroupDelegate(DotsSharedGroup.PostGroupSummary postGroupSummary,
      ClusterDataProvider provider) {
    super(postGroupSummary, provider);
  }

  @Override
  protected Data createClusterHeaderData(DotsSharedGroup.PostGroupSummary postGroupSummary) {
    Data headerData = super.createClusterHeaderData(postGroupSummary);
    if (headerData == null) {
      return null;
    }

    headerData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.shelf_header_hero_cluster_n2);
    // White text colours are set because the header is drawn over the background image.
    headerData.put(ShelfHeader.DK_TITLE_TEXT_COLOR, R.color.card_white_text_normal);
    headerData.put(ShelfHeader.DK_SUBTITLE_TEXT_COLOR, R.color.card_white_text_secondary);

    // The tab list is only set when pager links exist; buildCluster adds tab-bar height to the
    // background under the same condition.
    if (postGroupSummary.decorator != null && postGroupSummary.decorator.pagerLinks != null) {
      headerData.put(NSTabLayout.DK_TAB_LIST,
          Arrays.asList(postGroupSummary.decorator.pagerLinks.pagerLink));
      headerData.put(NSTabLayout.DK_EDITION_PRELOAD_STATE, getEditionPreloadState());
    }

    return headerData;
  }

  @Override
  protected Data createClusterFooterData(DotsSharedGroup.PostGroupSummary postGroupSummary) {
    Data data = super.createClusterFooterData(postGroupSummary);
    if (data != null) {
      data.put(BindAdapter.DK_VIEW_RES_ID, ListFooter.LAYOUT_N2);
    }
    return data;
  }

  @Override
  public void onPostCreatePostArticleData(Data articleData,
      CardArticleItem.CollectionInfo collectionInfo, int positionInCluster) {
    super.onPostCreatePostArticleData(articleData, collectionInfo, positionInCluster);
    CardArticleItem.addTheming(articleData, true);
    // Position 0 is the hero; every later article loses the rect image icon.
    if (positionInCluster > 0) {
      // Hide the rect image icon on all but the hero article.
      articleData.put(EditionIcon.DK_SHOW_RECT_IMAGE_ICON, false);
    }
  }

  @Override
  List<Data> buildCluster(DotsSharedGroup.PostGroupSummary postGroupSummary, Data clusterHeaderData,
      Data clusterFooterData, Data extraData, List<Data> articles) {

    if (articles.isEmpty()) {
      return Collections.emptyList();
    }

    DefaultClusterGroupDelegate.tagArticlesWithParentData(articles,
        A2Elements.articleClusterCard());

    // Grab the image id of the first article, as well as its video source.
    String imageId = articles.get(0).getAsString(CardArticleItemMediaView.DK_IMAGE_ID);
    // The video source is read before playback behavior is removed, and this removal happens even
    // when the cluster is dropped below for lacking an image.
    final VideoSource videoSource = (VideoSource) articles.get(0).get(EmbedVideoView.DK_VIDEO_SOURCE);

    // Removing playback behavior from this card, so videos are not autoplayed here.
    articles.get(0).remove(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR);

    if (Strings.isNullOrEmpty(imageId)) {
      // If there is no image for the hero article, don't render this cluster.
      return Collections.emptyList();
    }

    // Square layout requires a run of imaged children right after the hero; counting stops at the
    // first child without an image key.
    List<Data> childDataList = articles.subList(1, articles.size());
    int numSquareChildren = 0;
    for (Data childData : childDataList) {
      if (childData.containsKey(CardArticleItemMediaView.DK_IMAGE_ID)) {
        numSquareChildren++;
      } else {
        break;
      }
    }

    if (numSquareChildren >= 2) {
      // Keep the hero plus an even number of square cards.
      final int numSquareCards = numSquareChildren + 1;
      // An odd run loses its last square: 3 imaged children give 4 - 1 = 3 cards (hero plus 2
      // squares), while 4 give 5 cards (hero plus 4).
      final int cardsToInclude = numSquareCards - (numSquareChildren % 2);

      articles = articles.subList(0, cardsToInclude);

      // This loop walks every child after the hero, setting the square layout, a 50 percent width,
      // and no time label.
      for (Data childData : childDataList) {
        childData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_article_item_square_cluster);
        childData.put(CollectionListLayout.DK_WIDTH_PCT_OVERRIDE,
            (int) (100.0f / 2f));
        childData.remove(CardArticleItem.DK_TIME);
      }
    }

    // The cap applies after any trimming for squares and before the header and footer are added,
    // so the returned cluster can hold up to seven items.
    if (articles.size() > 5) {
      // Only pass up to 5 articles into the clusterData.
      articles = articles.subList(0, 5);
    }

    int toolbarHeight = NSDepend.getDimenPx(R.dimen.search_toolbar_height);

    boolean hasPagerLinks = postGroupSummary.decorator != null &&
        postGroupSummary.decorator.pagerLinks != null;
    // The background is only as tall as the header: the toolbar height, plus the tab bar height
    // when pager links exist.
    final int heroHeight = toolbarHeight +
        (hasPagerLinks ? NSDepend.getDimenPx(R.dimen.tab_bar_height) : 0);
    final String finalImageId = imageId;

    // Create background image data with the height of the header.
    Provider<Data> backgroundProvider = () -> {
      Data imageData = new Data();
      CardClusterImageBackground.fillInData(imageData, finalImageId, videoSource);
      imageData.put(CardSpacer.DK_HEIGHT, heroHeight);
      return imageData;
    };

    if (clusterHeaderData != null) {
      articles.add(0, clusterHeaderData);
    }

    if (clusterFooterData != null) {
      articles.add(clusterFooterData);
    }

    return CollectionListLayout.createWrappingCluster(provider.clusterId(), articles,
        NSDepend.getDimenPx(R.dimen.card_cluster_image_background_padding), backgroundProvider);
  }

  @Override
  public CardArticleItem.ArticleLayoutSelector getLayoutSelector() {
    return SELECTOR;
  }
}
